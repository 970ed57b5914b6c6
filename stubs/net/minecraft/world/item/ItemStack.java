// Game stand-in.
package net.minecraft.world.item;

public record ItemStack(Items.Item item) {}
