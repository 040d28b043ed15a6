// Minecraft stand-in.
package net.minecraft.world.entity.ai.control;
import net.minecraft.world.entity.*;
import net.minecraft.world.phys.*;
public class LookControl {
    private Mob mob;
    private Vec3 wanted;
    public LookControl(Mob mob) { this.mob = mob; }
    public void m_24946_(double x, double y, double z) { wanted = new Vec3(x, y, z); }
    public void m_8128_() {
        mob.m_146926_(0.0F);
        mob.f_20885_ = mob.f_20883_;
        if (wanted != null) {
            double dx = wanted.f_82479_ - mob.m_20185_();
            double dy = wanted.f_82480_ - mob.m_20188_();
            double dz = wanted.f_82481_ - mob.m_20189_();
            // Turns at once to the target, where Minecraft limits how far the head turns each
            // tick.
            mob.f_20885_ = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F;
            mob.m_146926_((float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz))));
            wanted = null;
        }
    }
}
