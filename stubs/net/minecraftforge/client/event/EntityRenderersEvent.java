// Forge stand-in.
package net.minecraftforge.client.event;
import java.util.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.world.entity.*;
import net.minecraftforge.eventbus.api.*;
public interface EntityRenderersEvent extends Event {
    record RegisterRenderers(Map<EntityType<?>, EntityRendererProvider<?>> getRenderers) implements EntityRenderersEvent {
        public <T extends Entity> void registerEntityRenderer(EntityType<? extends T> entityType, EntityRendererProvider<T> provider) { getRenderers.put(entityType, provider); }
    }
}
