// Loader stand-in.
package net.minecraftforge.event.level;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEvent {
    /**
     * Carries no level, position or cancellation, unlike Forge's event.
     */
    public record BreakEvent(Entity getPlayer, BlockState getState) {}
}
