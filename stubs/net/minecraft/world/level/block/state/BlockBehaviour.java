// Minecraft stand-in.
package net.minecraft.world.level.block.state;
import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.shapes.*;
public abstract class BlockBehaviour {
    protected Properties properties;
    protected BlockBehaviour(Properties properties) { this.properties = properties; }
    public float m_49958_() { return properties.friction(); }
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) { return Block.m_49796_(0, 0, 0, 16, 16, 16); }
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) { return true; }
    public void m_6861_(BlockState state, Level level, BlockPos pos, Block block, BlockPos fromPos, boolean isMoving) {}
    // Here a block is its friction and whether it blocks motion.
    public record Properties(float friction, boolean solid) {
        /**
         * Returns the very same properties, not a copy as in Minecraft.
         */
        public static Properties m_60926_(BlockBehaviour block) { return block.properties; }
        /**
         * These setters return the properties unchanged and drop their arguments.
         */
        public Properties m_60978_(float strength) { return this; }
        public Properties m_60918_(SoundType soundType) { return this; }
        public Properties m_60955_() { return this; }
    }
}
