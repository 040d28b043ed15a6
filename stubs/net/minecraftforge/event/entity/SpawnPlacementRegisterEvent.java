// Forge stand-in.
package net.minecraftforge.event.entity;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.levelgen.*;
import net.minecraftforge.eventbus.api.*;
public class SpawnPlacementRegisterEvent implements Event {
    public <T extends Entity> void register(EntityType<T> entityType, SpawnPlacements.Type placementType, Heightmap.Types heightmap,
            SpawnPlacements.SpawnPredicate<T> predicate, Operation operation) {
        // Operation is ignored; Forge uses it to combine predicates.
        SpawnPlacements.m_21754_(entityType, placementType, heightmap, predicate);
    }
    public enum Operation { REPLACE }
}
