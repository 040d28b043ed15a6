// Minecraft stand-in.
package net.minecraft.world.entity.projectile;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
public abstract class ThrowableItemProjectile extends Entity {
    private ItemStack item;
    protected ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, Level level) { super(type, level); }
    protected ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, LivingEntity shooter, Level level) {
        this(type, level);
        m_6034_(shooter.m_20185_(), shooter.m_20188_() - 0.1, shooter.m_20189_());
    }
    protected abstract Item m_7881_();
    public void m_37446_(ItemStack stack) { item = new ItemStack(stack.m_41720_(), 1); }
    public ItemStack m_7846_() { return item != null ? item : new ItemStack(m_7881_(), 1); }
    public void m_37251_(Entity shooter, float xRot, float yRot, float roll, float velocity, float inaccuracy) {
        double pitch = Math.toRadians(xRot);
        double yaw = Math.toRadians(yRot);
        // Inaccuracy and the shooter's own motion are ignored, unlike Minecraft.
        m_20334_(-Math.sin(yaw) * Math.cos(pitch) * velocity, -Math.sin(pitch + Math.toRadians(roll)) * velocity,
                Math.cos(yaw) * Math.cos(pitch) * velocity);
        m_146922_(yRot);
    }
    protected void m_6532_(HitResult hitResult) {}
    public void m_8119_() {
        m_6034_(x + deltaMovement.f_82479_, y + deltaMovement.f_82480_, z + deltaMovement.f_82481_);
        m_20334_(deltaMovement.f_82479_ * 0.99, deltaMovement.f_82480_ * 0.99 - 0.03, deltaMovement.f_82481_ * 0.99);
        // Only a non-air block at the new position counts as a hit, where Minecraft also
        // ray-traces entities.
        if (!m_9236_().m_8055_(m_20183_()).m_60795_()) { m_6532_(new HitResult(m_20182_())); }
    }
}
