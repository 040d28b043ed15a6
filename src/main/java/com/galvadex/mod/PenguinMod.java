package com.galvadex.mod;

import com.galvadex.mod.registry.ModBlocks;
import com.galvadex.mod.registry.ModEntities;
import com.galvadex.mod.registry.ModItems;
import com.galvadex.mod.registry.ModSounds;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("penguin")
public class PenguinMod {
    public PenguinMod() {
        // Each register builds its entries only once it is on the mod bus, which fires the
        // registry events.
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModSounds.register(modEventBus);
        ModBlocks.register(modEventBus);
        ModEntities.register(modEventBus);
        ModItems.register(modEventBus);
    }
}
