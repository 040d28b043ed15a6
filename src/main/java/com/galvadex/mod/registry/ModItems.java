/*
 * Declares the mod's three items in a deferred register under the "penguin" namespace: a spawn
 * egg, a stackable egg item and the block item for the egg block. The suppliers reach into
 * ModEntities and ModBlocks, so those registers must also be attached to the mod bus; ModEvents
 * then places each item into a creative tab.
 */
package com.galvadex.mod.registry;

import com.galvadex.mod.item.PenguinEggItem;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModItems {
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "penguin");

    public static final RegistryObject<Item> PENGUIN_SPAWN_EGG = ITEMS.register(
            "penguin_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.PENGUIN, 0x000000, 0xFFFFFF, new Item.Properties())
    );

    public static final RegistryObject<Item> PENGUIN_EGG = ITEMS.register(
            "penguin_egg",
            () -> new PenguinEggItem(new Item.Properties().m_41487_(16))
    );

    public static final RegistryObject<Item> PENGUIN_EGGS = ITEMS.register(
            "penguin_eggs",
            () -> new BlockItem(ModBlocks.PENGUIN_EGGS.get(), new Item.Properties())
    );

    private ModItems() {
    }

    public static void register(IEventBus modEventBus) {
        ITEMS.register(modEventBus);
    }
}
