// Minecraft stand-in.
package net.minecraft.world.entity;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;
public abstract class Entity {
    // Shared with the level, so a seeded level repeats its runs.
    public final RandomSource f_19796_;
    protected EntityType<?> type;
    private Level level;
    protected double x, y, z;
    protected Vec3 deltaMovement = Vec3.f_82478_;
    private float yRot, xRot;
    protected boolean onGround;
    private boolean sprinting, removed;
    protected Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; f_19796_ = level.f_46441_; }
    public Level m_9236_() { return level; }
    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public double m_20188_() { return y + type.m_20679_() * 0.85; }
    public Vec3 m_20182_() { return new Vec3(x, y, z); }
    public void m_6034_(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public void m_7678_(double x, double y, double z, float yRot, float xRot) { m_6034_(x, y, z); this.yRot = yRot; this.xRot = xRot; }
    public float m_146908_() { return yRot; }
    public float m_146909_() { return xRot; }
    public void m_146922_(float yRot) { this.yRot = yRot; }
    public void m_146926_(float xRot) { this.xRot = xRot; }
    public Vec3 m_20184_() { return deltaMovement; }
    public void m_20334_(double x, double y, double z) { deltaMovement = new Vec3(x, y, z); }
    public boolean m_20096_() { return onGround; }
    public boolean m_20142_() { return sprinting; }
    public void m_6858_(boolean sprinting) { this.sprinting = sprinting; }
    public BlockPos m_20183_() { return BlockPos.m_274561_(x, y, z); }
    /**
     * Keeps the full type size, even for babies, which Minecraft halves.
     */
    public AABB m_20191_() { double half = type.m_20678_() / 2.0; return new AABB(x - half, y, z - half, x + half, y + type.m_20679_(), z + half); }
    public double m_20238_(Vec3 pos) { double dx = pos.f_82479_ - x; double dy = pos.f_82480_ - y; double dz = pos.f_82481_ - z; return dx * dx + dy * dy + dz * dz; }
    public double m_20280_(Entity other) { return m_20238_(other.m_20182_()); }
    public boolean m_6084_() { return !removed; }
    public void m_146870_() { removed = true; }
    /**
     * Always NEUTRAL here, even for a silent entity; Minecraft uses the entity's own sound source
     * and skips silent entities.
     */
    public void m_5496_(SoundEvent sound, float volume, float pitch) { level.m_6263_(null, x, y, z, sound, SoundSource.NEUTRAL, volume, pitch); }
    /**
     * Empty here; Minecraft's plays the block's step sound.
     */
    protected void m_7355_(BlockPos pos, BlockState state) {}
    public void m_7822_(byte id) {}
    public void m_8119_() {}
    public void m_7380_(CompoundTag tag) {}
    public void m_7378_(CompoundTag tag) {}
}
