// Game stand-in.
package net.minecraft.world.entity.monster;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class Zombie extends Entity {
    public Component name;
    public boolean persistent;
    public Zombie(Level level) { super(level); }
    public void m_6593_(Component name) { this.name = name; }
    /**
     * The empty body drops the visibility flag, unlike the game.
     */
    public void m_20340_(boolean visible) {}
    public void m_21530_() { persistent = true; }
}
