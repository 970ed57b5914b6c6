// Game stand-in.
package net.minecraft.world.level.block.state;

public abstract class BlockBehaviour {
    public static class Properties {
        public static Properties m_60926_(BlockBehaviour b) { return new Properties(); }
        /**
         * Returns this without storing either value, unlike the game.
         */
        public Properties m_60913_(float hardness, float resistance) { return this; }
        public Properties m_222994_() { return this; }
    }
}
