// Minecraft stand-in.
package net.minecraft.world.entity.ai.goal;
import net.minecraft.world.entity.animal.*;
public class FollowParentGoal extends Goal {
    /**
     * Both arguments are dropped.
     */
    public FollowParentGoal(Animal animal, double speedModifier) {}
}
