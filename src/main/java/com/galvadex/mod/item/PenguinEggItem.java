/*
 * Item for a throwable penguin egg: each use plays the throw sound, and on the server alone builds
 * a PenguinEggProjectile, passes it the held stack, launches it along the player's look and adds
 * it to the level. A player not in creative loses one egg per use.
 */
package com.galvadex.mod.item;

import com.galvadex.mod.entity.PenguinEggProjectile;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class PenguinEggItem extends Item {

    public PenguinEggItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // Pitch is 0.4 / (r * 0.4 + 0.8) for r in [0, 1), so it falls between about 0.33 and 0.5;
        // r = 0.5 gives 0.4.
        level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11877_,
                SoundSource.PLAYERS, 0.5F, 0.4F / (level.f_46441_.m_188501_() * 0.4F + 0.8F));
        // Only the server spawns the projectile; clients learn of it from the server.
        if (!level.f_46443_) {
            PenguinEggProjectile egg = new PenguinEggProjectile(level, player);
            egg.m_37446_(stack);
            egg.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 1.5F, 1.0F);
            level.m_7967_(egg);
        }

        // Creative players keep their eggs.
        if (!player.m_150110_().f_35937_) {
            stack.m_41774_(1);
        }

        // SUCCESS on the client, CONSUME on the server, returned with the stack as it stands after
        // any shrink.
        return InteractionResultHolder.m_19092_(stack, level.m_5776_());
    }
}
