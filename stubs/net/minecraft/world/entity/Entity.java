// Game stand-in.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public class Entity {
    private final Level level;
    private double x, y, z;
    public int f_19797_;
    public Entity(Level level) { this.level = level; }
    public Level m_9236_() { return level; }
    public BlockPos m_20183_() { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public float m_146908_() { return 0; }
    public void m_6021_(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    /**
     * Yaw and pitch are ignored and only the position is set, unlike the game.
     */
    public void m_7678_(double x, double y, double z, float yaw, float pitch) { m_6021_(x, y, z); }
}
