// Minecraft stand-in.
package net.minecraft.world.level.block.state;
import net.minecraft.core.*;
import net.minecraft.tags.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.material.*;
public class BlockState {
    private Block block;
    public BlockState(Block block) { this.block = block; }
    public Block m_60734_() { return block; }
    public boolean m_60713_(Block other) { return block == other; }
    public boolean m_204336_(TagKey<Block> tag) { return tag.values().contains(block); }
    public boolean m_60710_(LevelReader level, BlockPos pos) { return block.m_7898_(this, level, pos); }
    public boolean m_60795_() { return block == Blocks.f_50016_; }
    public boolean m_280555_() { return block.properties.solid; }
    public FluidState m_60819_() { return new FluidState(block == Blocks.f_49990_ ? Fluid.WATER : Fluid.EMPTY); }
}
