// Minecraft stand-in.
package net.minecraft.world.entity.ai.goal;
import net.minecraft.world.entity.animal.*;
public class BreedGoal extends Goal {
    /**
     * Both arguments are dropped.
     */
    public BreedGoal(Animal animal, double speedModifier) {}
}
