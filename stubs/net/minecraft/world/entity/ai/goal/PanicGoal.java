// Minecraft stand-in.
package net.minecraft.world.entity.ai.goal;
import java.util.*;
import net.minecraft.world.entity.*;
public class PanicGoal extends Goal {
    protected PathfinderMob mob;
    protected double speedModifier;
    public PanicGoal(PathfinderMob mob, double speedModifier) { this.mob = mob; this.speedModifier = speedModifier; m_7021_(EnumSet.of(Flag.MOVE)); }
    /**
     * Starts on any recent hurt, where Minecraft also panics when burning or freezing.
     */
    public boolean m_8036_() { return mob.f_20916_ > 0; }
    public boolean m_8045_() { return !mob.m_21573_().m_26571_(); }
    public void m_8056_() {
        double angle = mob.f_19796_.m_188501_() * 2 * Math.PI;
        mob.m_21573_().m_26519_(mob.m_20185_() + 5 * Math.cos(angle), mob.m_20186_(), mob.m_20189_() + 5 * Math.sin(angle), speedModifier);
    }
}
