// Stand-in for Minecraft's shape.
package net.minecraft.world.phys.shapes;

import net.minecraft.world.phys.AABB;

public record VoxelShape(AABB m_83215_) {}
