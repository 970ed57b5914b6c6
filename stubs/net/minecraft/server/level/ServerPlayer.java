// Game stand-in.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.level.BlockEvent;

public class ServerPlayer extends Entity {
    private final String name;
    private final Tag data = new Tag();
    private final Inventory inventory = new Inventory();
    public final List<String> chat = new ArrayList<>();
    public String actionBar;
    public GameType mode = GameType.SURVIVAL;
    public float health = 20;
    public ServerPlayer(Level level, String name) { super(level); this.name = name; }
    public Tag getPersistentData() { return data; }
    public void m_143403_(GameType type) { mode = type; }
    public void m_213846_(Component c) { chat.add(c.getString()); }
    /**
     * The flag is ignored and text always lands in actionBar; the game sends it to chat when the
     * flag is false.
     */
    public void m_5661_(Component c, boolean actionBar) { this.actionBar = c.getString(); }
    public Component m_7755_() { return Component.m_237113_(name); }
    public Inventory m_150109_() { return inventory; }
    public DamageSources m_269291_() { return new DamageSources(); }
    /**
     * The source is ignored and only the death event is posted; the game also fires attack and
     * hurt events.
     */
    public void m_6469_(DamageSource source, float amount) {
        if (health > 0 && (health = Math.max(0, health - amount)) == 0) MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this));
    }
    public void breakBlock(BlockPos pos) {
        MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(this, m_9236_().m_8055_(pos)));
        m_9236_().m_7731_(pos, Blocks.AIR.m_49966_(), 3);
    }

    public static class Tag extends HashMap<String, Object> {
        public boolean m_128441_(String key) { return containsKey(key); }
        public void m_128379_(String key, boolean v) { put(key, v); }
        public void m_128405_(String key, int v) { put(key, v); }
        public void m_128356_(String key, long v) { put(key, v); }
        public boolean m_128471_(String key) { return (boolean) getOrDefault(key, false); }
        public int m_128451_(String key) { return (int) getOrDefault(key, 0); }
        public long m_128454_(String key) { return (long) getOrDefault(key, 0L); }
    }
    public static class Inventory extends ArrayList<ItemStack> {
        public void m_36054_(ItemStack stack) { add(stack); }
    }
    public static class DamageSources { public DamageSource m_269425_() { return new DamageSource(); } }
    public static class DamageSource {}
}
