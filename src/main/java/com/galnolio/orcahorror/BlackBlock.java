/*
 * Plain block subclass that OrcaHorrorMod registers as black_block and builds phase-4 walls from.
 */
package com.galnolio.orcahorror;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class BlackBlock extends Block {
    public BlackBlock(BlockBehaviour.Properties props) { super(props); }
}
