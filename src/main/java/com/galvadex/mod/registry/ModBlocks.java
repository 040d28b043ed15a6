/*
 * Declares the mod's blocks in a deferred register under the "penguin" namespace, currently just
 * the penguin egg block. Its supplier runs only after register(bus) has attached BLOCKS to the mod
 * event bus and the block registry event fires, so PENGUIN_EGGS.get() fails before then.
 */
package com.galvadex.mod.registry;

import com.galvadex.mod.world.level.block.PenguinEggBlock;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, "penguin");

    /**
     * Properties start as a copy of another block's and are adjusted by three chained calls;
     * ModItems builds the block item from this object.
     */
    public static final RegistryObject<Block> PENGUIN_EGGS = BLOCKS.register(
            "penguin_eggs",
            () -> new PenguinEggBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50578_)
                    .m_60978_(0.5F)
                    .m_60918_(SoundType.f_56743_)
                    .m_60955_())
    );

    private ModBlocks() {
    }

    /**
     * Call once with the mod event bus during mod setup, or the block is never registered.
     */
    public static void register(IEventBus modEventBus) {
        BLOCKS.register(modEventBus);
    }
}
