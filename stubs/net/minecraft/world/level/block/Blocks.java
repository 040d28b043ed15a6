// Minecraft stand-in.
package net.minecraft.world.level.block;
import net.minecraft.world.level.block.state.*;
public final class Blocks {
    public static final Block f_50016_ = block(0.6F, false); // air
    public static final Block f_50069_ = block(0.6F, true); // stone
    public static final Block f_50440_ = block(0.6F, true); // grass block
    public static final Block f_49990_ = block(0.6F, false); // water
    public static final Block f_50125_ = block(0.6F, false); // snow
    public static final Block f_50126_ = block(0.98F, true); // ice
    public static final Block f_50127_ = block(0.6F, true); // snow block
    public static final Block f_152499_ = block(0.6F, false); // powder snow
    public static final Block f_50354_ = block(0.98F, true); // packed ice
    public static final Block f_50449_ = block(0.98F, true); // frosted ice
    public static final Block f_50568_ = block(0.989F, true); // blue ice
    public static final Block f_50578_ = block(0.6F, false); // turtle egg
    private static Block block(float friction, boolean solid) { return new Block(new BlockBehaviour.Properties(friction, solid)); }
}
