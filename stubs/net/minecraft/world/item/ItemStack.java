// Minecraft stand-in.
package net.minecraft.world.item;
import net.minecraft.world.level.*;
public class ItemStack {
    private Item item;
    private int count;
    public ItemStack(ItemLike item, int count) { this.item = item.m_5456_(); this.count = count; }
    /**
     * Gives the item even when empty; Minecraft's gives air.
     */
    public Item m_41720_() { return item; }
    public int m_41613_() { return count; }
    public void m_41774_(int amount) { count -= amount; }
}
