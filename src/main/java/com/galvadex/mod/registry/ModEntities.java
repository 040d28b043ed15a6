/*
 * Declares the mod's two entity types, the penguin mob and the thrown penguin egg, in a deferred
 * register under the "penguin" namespace. Each type is built lazily by its supplier when the
 * entity-type registry event fires, which only happens after register(bus) attaches ENTITY_TYPES
 * to the mod event bus. ModEvents and ModItems read PENGUIN through this class, so its registry
 * name is what links attributes, spawn rules and the spawn egg to the same type.
 */
package com.galvadex.mod.registry;

import com.galvadex.mod.entity.PenguinEggProjectile;
import com.galvadex.mod.entity.PenguinEntity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModEntities {
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "penguin");

    /**
     * A CREATURE-category type made by PenguinEntity's constructor; the last builder call receives
     * the same id the register call uses, "penguin:penguin", as a string.
     */
    public static final RegistryObject<EntityType<PenguinEntity>> PENGUIN = ENTITY_TYPES.register(
            "penguin",
            () -> EntityType.Builder.m_20704_(PenguinEntity::new, MobCategory.CREATURE)
                    .m_20699_(0.6F, 1.1F)
                    .m_20702_(8)
                    .m_20717_(3)
                    .m_20712_(new ResourceLocation("penguin", "penguin").toString())
    );

    /**
     * A MISC-category type; its id string "penguin:penguin_egg" matches the register name as with
     * the penguin.
     */
    public static final RegistryObject<EntityType<PenguinEggProjectile>> PENGUIN_EGG = ENTITY_TYPES.register(
            "penguin_egg",
            // The projectile has two constructors, so the factory's type must be named.
            () -> EntityType.Builder.<PenguinEggProjectile>m_20704_(PenguinEggProjectile::new, MobCategory.MISC)
                    .m_20699_(0.25F, 0.25F)
                    .m_20702_(4)
                    .m_20717_(10)
                    .m_20712_(new ResourceLocation("penguin", "penguin_egg").toString())
    );

    private ModEntities() {
    }

    /**
     * Must be called with the mod event bus, or neither entity type is registered.
     */
    public static void register(IEventBus modEventBus) {
        ENTITY_TYPES.register(modEventBus);
    }
}
