// Minecraft stand-in.
package net.minecraft.tags;
import java.util.*;
import net.minecraft.world.level.material.*;
public final class FluidTags {
    /**
     * Fixed here; Minecraft's tags load from data packs.
     */
    public static final TagKey<Fluid> f_13131_ = new TagKey<>(Set.of(Fluid.WATER));
}
