// Minecraft stand-in.
package net.minecraft.world.entity.player;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
public class Player extends LivingEntity {
    private final Abilities abilities = new Abilities();
    private ItemStack mainHand;
    public Player(Level level) { super(EntityType.f_20532_, level); }
    /**
     * Both hands share one slot, unlike Minecraft.
     */
    public ItemStack m_21120_(InteractionHand hand) { return mainHand; }
    public void m_21008_(InteractionHand hand, ItemStack stack) { mainHand = stack; }
    public Abilities m_150110_() { return abilities; }
}
