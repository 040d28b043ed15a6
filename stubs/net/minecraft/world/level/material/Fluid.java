// Stand-in for Minecraft's fluids.
package net.minecraft.world.level.material;

public class Fluid {
    public static final Fluid EMPTY = new Fluid();
    public static final Fluid WATER = new Fluid();
}
