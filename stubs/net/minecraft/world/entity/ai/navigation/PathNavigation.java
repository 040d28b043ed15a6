// Minecraft stand-in.
package net.minecraft.world.entity.ai.navigation;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.phys.*;
public class PathNavigation {
    private Mob mob;
    private Vec3 target;
    private double speed;
    public PathNavigation(Mob mob) { this.mob = mob; }
    /**
     * Always succeeds with no path built, where Minecraft returns false when it finds no path.
     */
    public boolean m_26519_(double x, double y, double z, double speed) { target = new Vec3(x, y, z); this.speed = speed; return true; }
    public void m_26573_() { target = null; }
    public boolean m_26571_() { return target == null; }
    public void m_7008_(boolean canFloat) {}
    public void m_7638_() {
        if (target == null) { return; }
        double dx = target.f_82479_ - mob.m_20185_();
        double dz = target.f_82481_ - mob.m_20189_();
        double distance = Math.sqrt(dx * dx + dz * dz);
        if (distance < 1.0) { target = null; return; }
        Vec3 motion = mob.m_20184_();
        // A faster slide keeps its speed.
        double walk = Math.max(speed * mob.m_21133_(Attributes.f_22279_), Math.sqrt(motion.m_165925_()));
        mob.m_20334_(dx / distance * walk, motion.f_82480_, dz / distance * walk);
    }
}
