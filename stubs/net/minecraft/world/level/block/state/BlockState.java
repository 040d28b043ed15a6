// Minecraft stand-in.
package net.minecraft.world.level.block.state;
import net.minecraft.core.*;
import net.minecraft.tags.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.material.*;
public record BlockState(Block m_60734_) {
    public boolean m_60713_(Block other) { return m_60734_ == other; }
    public boolean m_204336_(TagKey<Block> tag) { return tag.values().contains(m_60734_); }
    public boolean m_60710_(LevelReader level, BlockPos pos) { return m_60734_.m_7898_(this, level, pos); }
    public boolean m_60795_() { return m_60734_ == Blocks.f_50016_; }
    /**
     * Solidity is a fixed flag per block, where Minecraft derives it from the block's shape.
     */
    public boolean m_280555_() { return m_60734_.properties.solid(); }
    public FluidState m_60819_() { return new FluidState(m_60734_ == Blocks.f_49990_ ? Fluid.WATER : Fluid.EMPTY); }
}
