// Minecraft stand-in.
package net.minecraft.core.particles;
public final class ParticleTypes {
    public static final ParticleType<ItemParticleOption> f_123752_ = new ParticleType<>();
}
