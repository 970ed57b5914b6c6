// Loader stand-in.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.Entity;

public record LivingDeathEvent(Entity getEntity) {}
