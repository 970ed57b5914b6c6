// Game stand-in.
package net.minecraft.world.item;

public class Items {
    public static class Item {}
    public static final Item f_42000_ = new Item();
}
