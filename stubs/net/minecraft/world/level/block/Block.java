// Game stand-in.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.*;

public class Block extends BlockBehaviour {
    private final BlockState state = new BlockState(this);
    /**
     * The properties are discarded, unlike the game.
     */
    public Block(Properties props) {}
    public BlockState m_49966_() { return state; }
}
