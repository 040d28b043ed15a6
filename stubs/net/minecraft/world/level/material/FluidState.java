// Minecraft stand-in.
package net.minecraft.world.level.material;
import net.minecraft.tags.*;
public record FluidState(Fluid fluid) {
    public boolean m_205070_(TagKey<Fluid> tag) { return tag.values().contains(fluid); }
    public boolean m_76170_() { return fluid != Fluid.EMPTY; }
}
