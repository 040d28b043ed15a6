/*
 * Declares four penguin sound events in a deferred register under the "penguin" namespace. The
 * private helper gives each event the same name as its registry entry, so "penguin_hurt" becomes
 * the sound id penguin:penguin_hurt. Like the other registers, nothing is created until
 * register(bus) attaches SOUND_EVENTS to the mod event bus.
 */
package com.galvadex.mod.registry;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModSounds {
    /**
     * Declared above the four fields so it is initialised before they call the helper; placed
     * below them it would still be null.
     */
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS =
            DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "penguin");

    public static final RegistryObject<SoundEvent> PENGUIN_IDLE = register("penguin_idle");
    public static final RegistryObject<SoundEvent> PENGUIN_HURT = register("penguin_hurt");
    public static final RegistryObject<SoundEvent> PENGUIN_DEATH = register("penguin_death");
    public static final RegistryObject<SoundEvent> PENGUIN_STEP = register("penguin_step");

    /**
     * Builds the sound id from the same name string passed to the register, keeping entry name and
     * sound id in step.
     */
    private static RegistryObject<SoundEvent> register(String name) {
        return SOUND_EVENTS.register(name, () -> SoundEvent.m_262824_(new ResourceLocation("penguin", name)));
    }

    public static void register(IEventBus modEventBus) {
        SOUND_EVENTS.register(modEventBus);
    }
}
