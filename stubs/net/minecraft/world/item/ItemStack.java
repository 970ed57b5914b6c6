// Stand-in for the game.
package net.minecraft.world.item;

public class ItemStack {
    public final Items.Item item;
    public ItemStack(Items.Item item) { this.item = item; }
}
