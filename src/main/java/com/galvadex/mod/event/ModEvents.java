/*
 * Hooks the penguin mod into three mod-bus events: it supplies the penguin's attribute set, places
 * three penguin items into creative tabs, and registers where penguins may spawn naturally. Each
 * handler reads registry objects from ModEntities and ModItems through get(), so those deferred
 * registers must already be attached to the mod bus and filled when these events fire.
 */
package com.galvadex.mod.event;

import com.galvadex.mod.entity.PenguinEntity;
import com.galvadex.mod.registry.ModEntities;
import com.galvadex.mod.registry.ModItems;

import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "penguin", bus = Mod.EventBusSubscriber.Bus.MOD)
public final class ModEvents {
    /**
     * Holds only static handlers, so it is never instantiated.
     */
    private ModEvents() {
    }

    @SubscribeEvent
    public static void registerEntityAttributes(EntityAttributeCreationEvent event) {
        // The attribute values come from PenguinEntity.createAttributes; the finished set is
        // stored against the penguin entity type.
        event.put(ModEntities.PENGUIN.get(), PenguinEntity.createAttributes().m_22265_());
    }

    @SubscribeEvent
    public static void buildCreativeTabs(BuildCreativeModeTabContentsEvent event) {
        // Tab keys are compared by identity, and an event carries one tab, so each event adds at
        // most one of the three items.
        if (event.getTabKey() == CreativeModeTabs.f_256731_) {
            event.m_246326_(ModItems.PENGUIN_SPAWN_EGG.get());
        }

        if (event.getTabKey() == CreativeModeTabs.f_256968_) {
            event.m_246326_(ModItems.PENGUIN_EGG.get());
        }

        if (event.getTabKey() == CreativeModeTabs.f_256776_) {
            event.m_246326_(ModItems.PENGUIN_EGGS.get());
        }
    }

    @SubscribeEvent
    public static void registerSpawnPlacements(SpawnPlacementRegisterEvent event) {
        // REPLACE discards any placement already registered for this type; candidate spots are
        // then filtered by PenguinEntity.canSpawn.
        event.register(
                ModEntities.PENGUIN.get(),
                SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                PenguinEntity::canSpawn,
                SpawnPlacementRegisterEvent.Operation.REPLACE
        );
    }
}
