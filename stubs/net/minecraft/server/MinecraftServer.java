// Game stand-in.
package net.minecraft.server;

import java.util.*;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.TickEvent.*;
import net.minecraftforge.event.entity.player.PlayerEvent.PlayerLoggedInEvent;
import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;

public class MinecraftServer {
    public final Level level = new Level();
    private final PlayerList players = new PlayerList();
    public PlayerList m_6846_() { return players; }
    public ServerPlayer login(ServerPlayer p) {
        if (!players.contains(p)) players.add(p);
        EVENT_BUS.post(new PlayerLoggedInEvent(p));
        return p;
    }
    public void tick() {
        players.forEach(p -> p.f_19797_++);
        // Posts START then END with no world ticking between, unlike the real server.
        for (Phase phase : Phase.values()) EVENT_BUS.post(new ServerTickEvent(phase, this));
    }

    public static class PlayerList extends ArrayList<ServerPlayer> {
        public List<ServerPlayer> m_11314_() { return this; }
    }
}
