package com.galvadex.mod.event;

import com.galvadex.mod.client.renderer.PenguinRenderer;
import com.galvadex.mod.registry.ModEntities;

import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Client only: renderer classes must not load on a dedicated server.
 */
@Mod.EventBusSubscriber(modid = "penguin", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class ClientModEvents {
    private ClientModEvents() {
    }

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The client will not start while a registered entity type has no renderer, so the thrown
        // egg needs one too.
        event.registerEntityRenderer(ModEntities.PENGUIN.get(), PenguinRenderer::new);
        event.registerEntityRenderer(ModEntities.PENGUIN_EGG.get(), ThrownItemRenderer::new);
    }
}
