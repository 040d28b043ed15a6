/*
 * Thrown penguin egg that may spawn penguins where it lands and then removes itself, showing
 * ModItems.PENGUIN_EGG as its item. On a ServerLevel, m_6532_ rolls the spawn chance, places each
 * new penguin at the egg's coordinates, sends event byte 3 and calls m_146870_. m_7822_ answers
 * byte 3 with eight item particles.
 */
package com.galvadex.mod.entity;

import com.galvadex.mod.registry.ModEntities;
import com.galvadex.mod.registry.ModItems;

import net.minecraft.core.particles.ItemParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;

public class PenguinEggProjectile extends ThrowableItemProjectile {

    public PenguinEggProjectile(EntityType<? extends PenguinEggProjectile> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * Used when a living entity throws the egg; the entity type comes from the registry instead of
     * a parameter.
     */
    public PenguinEggProjectile(Level level, LivingEntity owner) {
        super(ModEntities.PENGUIN_EGG.get(), owner, level);
    }

    @Override
    protected Item m_7881_() {
        return ModItems.PENGUIN_EGG.get();
    }

    @Override
    protected void m_6532_(HitResult hitResult) {
        super.m_6532_(hitResult);
        // Spawning, the event byte and removal happen only on a ServerLevel; otherwise only the
        // parent hit handling runs.
        if (this.m_9236_() instanceof ServerLevel level) {
            // The outer roll must return 0 for any penguin; a second roll returning 0 from 32
            // raises the count from 1 to 4, so a hit yields 0, 1 or 4 penguins.
            if (this.f_19796_.m_188503_(8) == 0) {
                int babyCount = 1;
                if (this.f_19796_.m_188503_(32) == 0) {
                    babyCount = 4;
                }
                for (int i = 0; i < babyCount; ++i) {
                    PenguinEntity penguin = ModEntities.PENGUIN.get().m_20615_(level);
                    // A null result is skipped, so fewer than babyCount penguins can appear.
                    if (penguin != null) {
                        penguin.m_146762_(-24000);
                        // The penguin takes the egg's m_20185_, m_20186_, m_20189_ and m_146908_
                        // values, with 0.0F as the last argument.
                        penguin.m_7678_(
                                this.m_20185_(),
                                this.m_20186_(),
                                this.m_20189_(),
                                this.m_146908_(),
                                0.0F
                        );
                        level.m_7967_(penguin);
                    }
                }
            }
            // Byte 3 is the id m_7822_ checks for; it is sent before m_146870_ is called.
            level.m_7605_(this, (byte) 3);
            this.m_146870_();
        }
    }

    @Override
    public void m_7822_(byte id) {
        if (id == 3) {
            ItemStack stack = this.m_7846_();
            // Each axis velocity is (r - 0.5) * 0.08, so r = 0.75 gives 0.02 and r = 0.25 gives
            // -0.02.
            for (int i = 0; i < 8; ++i) {
                this.m_9236_().m_7106_(
                        new ItemParticleOption(ParticleTypes.f_123752_, stack),
                        this.m_20185_(), this.m_20186_(), this.m_20189_(),
                        (this.f_19796_.m_188501_() - 0.5) * 0.08,
                        (this.f_19796_.m_188501_() - 0.5) * 0.08,
                        (this.f_19796_.m_188501_() - 0.5) * 0.08
                );
            }
        } else {
            // Any other id goes to the parent handling.
            super.m_7822_(id);
        }
    }
}
