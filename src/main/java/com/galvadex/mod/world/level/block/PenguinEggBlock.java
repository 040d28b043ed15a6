/*
 * Models a small penguin egg block that may only stand on one of four ice blocks and only while
 * that ice has a water source beside it. The same rule serves three callers: placement through the
 * public canPlaceEggAt, the block's own survival check, and the neighbour-update hook, which
 * removes the egg once the rule fails. The outline shape is a fixed box used for every state.
 */
package com.galvadex.mod.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class PenguinEggBlock extends Block {
    /**
     * A box from 3 to 13 on both horizontal axes and 0 to 4 vertically, shared by all states.
     */
    private static final VoxelShape SHAPE = Block.m_49796_(3.0, 0.0, 3.0, 13.0, 4.0, 13.0);

    public PenguinEggBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        // Delegates to the same rule canPlaceEggAt uses, so placement and survival always agree.
        return canEggSurviveAt(level, pos);
    }

    @Override
    public void m_6861_(BlockState state, Level level, BlockPos pos, Block block, BlockPos fromPos, boolean isMoving) {
        // Rechecked on every neighbour update, so melting ice or draining water beside it removes
        // the egg; true is passed as the second argument.
        if (!state.m_60710_(level, pos)) {
            level.m_46961_(pos, true);
        }
    }

    public static boolean canPlaceEggAt(LevelReader level, BlockPos pos) {
        // Adds a check on the target position itself before applying the survival rule.
        return level.m_46859_(pos) && canEggSurviveAt(level, pos);
    }

    // Eggs need ice below them, and that ice needs a water source block beside it.
    private static boolean canEggSurviveAt(LevelReader level, BlockPos pos) {
        BlockPos icePos = pos.m_7495_();
        return isEggIce(level.m_8055_(icePos)) && hasAdjacentSourceWater(level, icePos);
    }

    private static boolean isEggIce(BlockState state) {
        // Any one of four block types counts as valid ice.
        return state.m_60713_(Blocks.f_50126_)
                || state.m_60713_(Blocks.f_50354_)
                || state.m_60713_(Blocks.f_50568_)
                || state.m_60713_(Blocks.f_50449_);
    }

    private static boolean hasAdjacentSourceWater(LevelReader level, BlockPos icePos) {
        // Only the four horizontal neighbours of the ice are tested, not of the egg; for an egg at
        // (0,64,0) the ice is at (0,63,0) and water is sought at (±1,63,0) and (0,63,±1), and the
        // first match returns early.
        for (Direction direction : Direction.Plane.HORIZONTAL) {
            BlockPos waterPos = icePos.m_121945_(direction);
            // Both the fluid-tag test and the second test on the same fluid state must pass for
            // the position to count.
            if (level.m_6425_(waterPos).m_205070_(FluidTags.f_13131_)
                    && level.m_6425_(waterPos).m_76170_()) {
                return true;
            }
        }

        return false;
    }
}
