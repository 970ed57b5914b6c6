// Game stand-in.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks {
    public static final Block AIR = b(), f_50004_ = b(), f_50069_ = b(), f_50080_ = b(), f_50090_ = b(),
            f_50108_ = b(), f_50127_ = b(), f_50333_ = b(), f_50505_ = b();
    private static Block b() { return new Block(new BlockBehaviour.Properties()); }
}
