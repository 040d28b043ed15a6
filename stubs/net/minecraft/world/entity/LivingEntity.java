// Minecraft stand-in.
package net.minecraft.world.entity;
import net.minecraft.core.*;
import net.minecraft.sounds.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
public abstract class LivingEntity extends Entity {
    public float f_20885_, f_20883_;
    public int f_20916_;
    private AttributeSupplier attributes;
    private float health;
    private double walked;
    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        attributes = type.attributes != null ? type.attributes : new AttributeSupplier.Builder().m_22265_();
        health = (float) m_21133_(Attributes.f_22276_);
    }
    public double m_21133_(Attribute attribute) { return attributes.m_22245_(attribute); }
    public float m_21223_() { return health; }
    public boolean m_6084_() { return super.m_6084_() && health > 0; }
    public boolean m_6162_() { return false; }
    protected SoundEvent m_7975_(DamageSource source) { return null; }
    protected SoundEvent m_5592_() { return null; }
    /**
     * Takes the full amount off health with no armor or hurt cooldown, and removes the entity at
     * zero with no death animation, unlike Minecraft.
     */
    public boolean m_6469_(DamageSource source, float amount) {
        if (!m_6084_()) { return false; }
        health -= amount;
        f_20916_ = 10;
        SoundEvent sound = health > 0 ? m_7975_(source) : m_5592_();
        if (sound != null) { m_5496_(sound, 1.0F, 1.0F); }
        if (health <= 0) { m_146870_(); }
        return true;
    }
    public void m_8119_() { f_20916_ = Math.max(0, f_20916_ - 1); m_8107_(); }
    public void m_8107_() { m_6140_(); travel(); }
    protected void m_6140_() {}
    // Moves, steps up out of a solid block, lands or falls, then slows by the ground's friction.
    private void travel() {
        // Below the world's floor an entity is gone.
        if (y < -128) { m_146870_(); }
        double dx = Math.abs(deltaMovement.f_82479_) < 0.003 ? 0 : deltaMovement.f_82479_;
        double dy = deltaMovement.f_82480_;
        double dz = Math.abs(deltaMovement.f_82481_) < 0.003 ? 0 : deltaMovement.f_82481_;
        // Moves by the motion with no block collision, unlike Minecraft, which clips movement
        // against block shapes.
        m_6034_(x + dx, y + dy, z + dz);
        if (m_9236_().m_8055_(m_20183_()).m_280555_()) { y = Math.floor(y) + 1; }
        BlockPos below = BlockPos.m_274561_(x, y - 1.0E-4, z);
        BlockState ground = m_9236_().m_8055_(below);
        onGround = ground.m_280555_();
        y = onGround ? below.m_123342_() + 1 : y;
        dy = onGround ? 0 : (dy - 0.08) * 0.98;
        double step = Math.sqrt(dx * dx + dz * dz);
        if (step > 0) { m_146922_((float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F); f_20883_ = m_146908_(); }
        if ((int) walked < (int) (walked += onGround ? step : 0)) { m_7355_(below, ground); }
        float friction = (onGround ? ground.m_60734_().m_49958_() : 1.0F) * 0.91F;
        m_20334_(dx * friction, dy, dz * friction);
    }
}
