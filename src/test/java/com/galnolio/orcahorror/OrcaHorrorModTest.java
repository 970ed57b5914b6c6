/*
 * Drives the mod through stub server and player classes: load() constructs the mod once and posts
 * a register event on the mod bus so its deferred block can be looked up, then each test advances
 * server ticks, breaks blocks or deals damage and checks chat, action bar, spawned zombies, block
 * counts and game mode. JUnit makes a new instance for each test, so every test gets a fresh
 * server, level and logged-in player. The Forge event bus and the block registry are static, so
 * the mod and its block registered in load() serve every test.
 */
package com.galnolio.orcahorror;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.*;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.*;

class OrcaHorrorModTest {
    MinecraftServer server = new MinecraftServer();
    /**
     * Logging in here already runs the mod's join handling, which writes the three chat lines that
     * lines() skips.
     */
    ServerPlayer p = server.login(new ServerPlayer(server.level, "Alex"));

    @BeforeAll
    static void load() {
        // Before the register event the entry is absent from BLOCKS, so the stub's requireNonNull
        // throws a NullPointerException, which is a RuntimeException.
        assertThrows(RuntimeException.class, OrcaHorrorMod.BLACK_BLOCK::get);
        new OrcaHorrorMod();
        // Makes each DeferredRegister listening on the mod bus put its suppliers' results into the
        // registry; only after this does BLACK_BLOCK.get() succeed.
        FMLJavaModLoadingContext.get().getModEventBus().post(new ForgeRegistries.RegisterEvent());
    }

    void ticks(int n) { for (int i = 0; i < n; i++) server.tick(); }
    /**
     * The target is six blocks toward negative z from the player's current block position,
     * recomputed on each call so a teleport moves the target too.
     */
    void breakTargets(int n) { for (int i = 0; i < n; i++) p.breakBlock(p.m_20183_().m_7918_(0, 0, -6)); }
    /**
     * Counts positions holding the block's single shared default state; positions with any other
     * state are not counted.
     */
    int count(Block b) { return Collections.frequency(server.level.blocks.values(), b.m_49966_()); }
    String name(int i) { return ((Zombie) server.level.entities.get(i)).name.getString(); }
    String lines() { return String.join("|", p.chat.subList(3, p.chat.size())); }
    /**
     * Health is reset first because the stub posts a death only when health goes from above 0 to
     * 0; a second call without the reset would do nothing.
     */
    void die() { p.health = 20; p.m_6469_(p.m_269291_().m_269425_(), 20); }
    void assertLocked() { assertEquals(List.of(GameType.SPECTATOR, "GAME OVER — мир навсегда заперт"), List.of(p.mode, lines())); }

    @Test
    void loading() {
        assertSame(OrcaHorrorMod.BLACK_BLOCK.get(), assertInstanceOf(BlackBlock.class, ForgeRegistries.BLOCKS.get("orcahorror:black_block")));
    }

    @Test
    void firstJoin() {
        server.login(p);
        Zombie z = (Zombie) server.level.entities.get(0);
        // A second login must not repeat the welcome: still three chat lines, one inventory item
        // and one zombie, persistent and placed at z 8.0.
        assertEquals(List.of("Alex joined the game|Smiling Friend joined the game|I see you", 1, 1, "The Smiling Friend", true, 8.0),
                List.of(String.join("|", p.chat), p.m_150109_().size(), server.level.entities.size(), name(0), z.persistent, z.m_20189_()));
    }

    @Test
    void countdown() {
        // With the start stored 1500 ms in the past, the expected countdown reads 499 seconds
        // after one tick.
        p.getPersistentData().m_128356_("orcahorror_start", System.currentTimeMillis() - 1500);
        ticks(1);
        assertEquals("Заряд монет Orca: 499 сек.", p.actionBar);
        // A start 1 ms after the epoch puts the deadline long past, which is expected to lock the
        // world.
        p.getPersistentData().m_128356_("orcahorror_start", 1);
        ticks(1);
        assertLocked();
    }

    @Test
    void phaseOneToTwo() {
        // Chat must stay empty through 100 ticks; tick 101 is expected to move the player to x 40,
        // y 1 and place 64 f_50069_ blocks.
        ticks(100);
        assertEquals("", lines());
        ticks(1);
        assertEquals(List.of("Stone Dimension", 40.0, 1.0, 64, Blocks.f_50333_),
                List.of(lines(), p.m_20185_(), p.m_20186_(), count(Blocks.f_50069_), server.level.m_8055_(p.m_20183_().m_7918_(0, 0, -6)).m_60734_()));
    }

    @Test
    void pressure() {
        ticks(200);
        breakTargets(1);
        ticks(100);
        breakTargets(1);
        ticks(100);
        // Zombies 1 to 3 are the ones spawned after the join zombie at index 0.
        assertEquals(List.of("Stone Stalker", "Red Steve", "The One-Armed Mutant", "Stone Dimension|Где ты??|Dark Forest Dimension|Hell Dimension"),
                List.of(name(1), name(2), name(3), lines()));
    }

    @Test
    void breakingTargets() {
        ticks(101);
        breakTargets(3);
        // This break is eight blocks along x, off the target; the expected chat shows it adds no
        // line.
        p.breakBlock(p.m_20183_().m_7918_(8, 0, 0));
        breakTargets(1);
        // Once enough targets are broken, an expired deadline is expected to end in victory
        // instead of the lock.
        p.getPersistentData().m_128356_("orcahorror_start", 1);
        ticks(1);
        assertEquals(List.of(64, "Stone Dimension|Dark Forest Dimension|Hell Dimension|Labyrinth to Nowhere|А ты нас стёр|ПОБЕДА — мир сохранён"),
                List.of(count(OrcaHorrorMod.BLACK_BLOCK.get()), lines()));
    }

    @Test
    void blackBlock() {
        ticks(101);
        breakTargets(2);
        ticks(19);
        // Places the black block directly under the player: health must stay 20 for 19 ticks and
        // drop by 4 on the 20th.
        server.level.m_7731_(p.m_20183_().m_7495_(), OrcaHorrorMod.BLACK_BLOCK.get().m_49966_(), 3);
        ticks(19);
        assertEquals(20, p.health);
        ticks(1);
        assertEquals(16, p.health);
    }

    @Test
    void death() {
        die();
        die();
        assertLocked();
    }

    @Test
    void lock() {
        die();
        // Resetting the mode by hand after a death is expected to be undone both by ticking and by
        // logging in again.
        p.mode = GameType.SURVIVAL;
        ticks(101);
        assertLocked();
        p.mode = GameType.SURVIVAL;
        server.login(p);
        assertLocked();
    }
}
