// Minecraft stand-in.
package net.minecraft.world.item;
public final class Items {
    public static final Item f_42526_ = new Item(new Item.Properties()); // cod
    public static final Item f_42527_ = new Item(new Item.Properties()); // salmon
}
