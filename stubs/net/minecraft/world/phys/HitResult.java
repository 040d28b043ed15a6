// Stand-in for Minecraft's hit result.
package net.minecraft.world.phys;

public record HitResult(Vec3 m_82450_) {}
