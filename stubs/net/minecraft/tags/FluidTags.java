// Stand-in for Minecraft's fluid tags.
package net.minecraft.tags;

import java.util.Set;
import net.minecraft.world.level.material.Fluid;

public final class FluidTags {
    public static final TagKey<Fluid> f_13131_ = new TagKey<>(Set.of(Fluid.WATER));
}
