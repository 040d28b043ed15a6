// Minecraft stand-in.
package net.minecraft.world.entity;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.control.*;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.entity.ai.navigation.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.pathfinder.*;
public abstract class Mob extends LivingEntity {
    public final GoalSelector f_21345_ = new GoalSelector();
    private final PathNavigation navigation = new PathNavigation(this);
    private final LookControl lookControl = new LookControl(this);
    private int ambientSoundTime;
    protected Mob(EntityType<? extends Mob> type, Level level) { super(type, level); m_8099_(); }
    public static AttributeSupplier.Builder m_21552_() { return new AttributeSupplier.Builder(); }
    protected void m_8099_() {}
    public PathNavigation m_21573_() { return navigation; }
    public LookControl m_21563_() { return lookControl; }
    /**
     * The malus is dropped in this stub, unlike Minecraft, which keeps it per path type for
     * pathfinding.
     */
    public void m_21441_(BlockPathTypes type, float malus) {}
    protected SoundEvent m_7515_() { return null; }
    protected void m_6140_() {
        if (f_19796_.m_188503_(1000) < ambientSoundTime++) {
            ambientSoundTime = -80;
            SoundEvent sound = m_7515_();
            if (sound != null) { m_5496_(sound, 1.0F, 1.0F); }
        }
        f_21345_.m_25373_();
        navigation.m_7638_();
        lookControl.m_8128_();
    }
}
