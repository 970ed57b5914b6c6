// Loader stand-in.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.Entity;

public class PlayerEvent {
    public record PlayerLoggedInEvent(Entity getEntity) {}
}
