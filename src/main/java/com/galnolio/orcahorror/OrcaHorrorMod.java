/*
 * Runs a timed, per-player challenge whose state lives in each player's persistent data under
 * PHASE, START and LOCK. Login starts phase 1, and each server tick runs the 500-second countdown
 * and the phase-timed spawns, messages and damage. Breaking the target block that advance and
 * build placed moves the player to the next phase, and breaking the phase-5 target wins. Dying or
 * running out of time calls gameOver, after which login and every tick force spectator mode.
 */
package com.galnolio.orcahorror;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod(OrcaHorrorMod.ID)
public final class OrcaHorrorMod {
    public static final String ID = "orcahorror";

    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, ID);
    public static final RegistryObject<Block> BLACK_BLOCK = BLOCKS.register("black_block",
            () -> new BlackBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50080_).m_60913_(50f, 1200f).m_222994_()));

    /**
     * These keys keep the game state on the player rather than on this object, so it carries over
     * between logins.
     */
    private static final String PHASE = "orcahorror_phase";
    private static final String START = "orcahorror_start";
    private static final String LOCK = "orcahorror_locked";

    public OrcaHorrorMod() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        // BLOCKS must be on the mod bus for black_block to be registered, and registering this
        // instance on the Forge bus is what delivers the @SubscribeEvent methods below.
        BLOCKS.register(bus);
        MinecraftForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent
    public void login(PlayerEvent.PlayerLoggedInEvent e) {
        if (!(e.getEntity() instanceof ServerPlayer p)) return;
        // A locked player is put back into spectator on every login and skips setup.
        if (p.getPersistentData().m_128471_(LOCK)) {
            p.m_143403_(GameType.SPECTATOR);
            return;
        }
        // Setup runs only while PHASE is absent, so each player gets the intro, item and first
        // spawn once.
        if (!p.getPersistentData().m_128441_(PHASE)) {
            p.getPersistentData().m_128405_(PHASE, 1);
            p.getPersistentData().m_128356_(START, System.currentTimeMillis());
            p.m_213846_(Component.m_237113_(p.m_7755_().getString() + " joined the game"));
            p.m_213846_(Component.m_237113_("Smiling Friend joined the game"));
            p.m_213846_(Component.m_237113_("I see you"));
            p.m_150109_().m_36054_(new ItemStack(Items.f_42000_));
            spawn(p, "The Smiling Friend", Blocks.f_50505_);
        }
    }

    @SubscribeEvent
    public void death(LivingDeathEvent e) {
        // The LOCK check keeps a death after game over from running gameOver a second time.
        if (e.getEntity() instanceof ServerPlayer p && !p.getPersistentData().m_128471_(LOCK)) gameOver(p);
    }

    @SubscribeEvent
    public void breakBlock(BlockEvent.BreakEvent e) {
        if (!(e.getPlayer() instanceof ServerPlayer p)) return;
        int ph = p.getPersistentData().m_128451_(PHASE);
        Block b = e.getState().m_60734_();
        // Each phase accepts only the target block that build placed for it, so any other block,
        // or the right block in the wrong phase, does nothing.
        if (ph == 2 && b == Blocks.f_50333_) advance(p, 3, "Dark Forest Dimension");
        else if (ph == 3 && b == Blocks.f_50080_) advance(p, 4, "Hell Dimension");
        else if (ph == 4 && b == Blocks.f_50127_) advance(p, 5, "Labyrinth to Nowhere");
        else if (ph == 5 && b == Blocks.f_50090_) victory(p);
    }

    @SubscribeEvent
    public void tick(TickEvent.ServerTickEvent e) {
        // Only the END phase is handled, so each online player is processed once per server tick.
        if (e.phase != TickEvent.Phase.END) return;
        for (ServerPlayer p : e.getServer().m_6846_().m_11314_()) tickPlayer(p);
    }

    private void tickPlayer(ServerPlayer p) {
        if (p.getPersistentData().m_128471_(LOCK)) {
            p.m_143403_(GameType.SPECTATOR);
            return;
        }
        int ph = p.getPersistentData().m_128451_(PHASE);
        // A winner (phase 6) is out of the countdown.
        if (ph == 6) return;

        // 500-second countdown measured from the stored start time
        long start = p.getPersistentData().m_128454_(START);
        // A missing or zero START restarts the countdown from now.
        if (start == 0L) {
            p.getPersistentData().m_128356_(START, System.currentTimeMillis());
            start = System.currentTimeMillis();
        }
        // The elapsed time is whole seconds: 120,500 ms since start gives 120, so left is 380, and
        // anything past 500 seconds clamps to 0.
        long left = Math.max(0L, 500L - ((System.currentTimeMillis() - start) / 1000L));
        if (left == 0L) {
            gameOver(p);
            return;
        }
        p.m_5661_(Component.m_237113_("Заряд монет Orca: " + left + " сек."), true);

        // Phase 1 lasts until p.f_19797_ passes 100, and the later checks fire on multiples of 100
        // of the same counter, or of 20 for the damage.
        if (ph == 1 && p.f_19797_ > 100) advance(p, 2, "Stone Dimension");
        if (ph == 2 && p.f_19797_ % 100 == 0) p.m_213846_(Component.m_237113_("Где ты??"));
        // While the block at p.m_20183_().m_7495_() is BLACK_BLOCK, the phase-4 wall material, the
        // player takes 4 damage every 20 counts.
        if (ph == 4 && p.m_9236_().m_8055_(p.m_20183_().m_7495_()).m_60713_(BLACK_BLOCK.get()) && p.f_19797_ % 20 == 0) {
            p.m_6469_(p.m_269291_().m_269425_(), 4f);
        }
        if (ph >= 2 && ph <= 4 && p.f_19797_ % 100 == 0) {
            // Phase 2 spawns "Stone Stalker", phase 3 "Red Steve" and phase 4 "The One-Armed
            // Mutant".
            spawn(p, ph == 3 ? "Red Steve" : ph == 4 ? "The One-Armed Mutant" : "Stone Stalker", ph == 3 ? Blocks.f_50108_ : Blocks.f_50505_);
        }
    }

    private void spawn(ServerPlayer p, String name, Block ignored) {
        Zombie z = EntityType.f_20501_.m_20615_(p.m_9236_());
        // If creation returns null, nothing is spawned.
        if (z == null) return;
        z.m_6593_(Component.m_237113_(name));
        z.m_20340_(true);
        // The zombie appears 8 blocks off the player on both horizontal axes, at the player's
        // height.
        z.m_7678_(p.m_20185_() + 8, p.m_20186_(), p.m_20189_() + 8, p.m_146908_(), 0f);
        z.m_21530_();
        p.m_9236_().m_7967_(z);
    }

    private void advance(ServerPlayer p, int next, String label) {
        p.getPersistentData().m_128405_(PHASE, next);
        p.m_213846_(Component.m_237113_(label));
        // The jump grows with the phase, so next = 3 moves the player 60 blocks on x and z and 1
        // up; it must come before build, which centres on the new position.
        p.m_6021_(p.m_20185_() + next * 20, p.m_20186_() + 1, p.m_20189_() + next * 20);
        build(p, next);
    }

    // Builds a square wall around the player plus the block that must be broken to reach the next phase
    private void build(ServerPlayer p, int ph) {
        BlockPos c = p.m_20183_();
        for (int x = -8; x <= 8; x++) {
            for (int z = -8; z <= 8; z++) {
                // Only cells where |x| or |z| is 8 are set: a 17 by 17 outline of 64 blocks at the
                // player's level, of f_50069_ in phase 2, f_50004_ in phase 3, BLACK_BLOCK in
                // phase 4 and f_50080_ otherwise.
                if (Math.abs(x) == 8 || Math.abs(z) == 8) {
                    p.m_9236_().m_7731_(c.m_7918_(x, 0, z),
                            ph == 2 ? Blocks.f_50069_.m_49966_() : ph == 3 ? Blocks.f_50004_.m_49966_() : ph == 4 ? BLACK_BLOCK.get().m_49966_() : Blocks.f_50080_.m_49966_(),
                            3);
                }
            }
        }
        // The target sits 6 blocks toward negative z, inside the wall, and matches what breakBlock
        // checks for that phase, from f_50333_ in phase 2 to f_50090_ in phase 5.
        p.m_9236_().m_7731_(c.m_7918_(0, 0, -6),
                (ph == 2 ? Blocks.f_50333_ : ph == 3 ? Blocks.f_50080_ : ph == 4 ? Blocks.f_50127_ : Blocks.f_50090_).m_49966_(),
                3);
    }

    private void gameOver(ServerPlayer p) {
        // Once LOCK is set, every later tick and login keeps the player in spectator.
        p.getPersistentData().m_128379_(LOCK, true);
        p.m_143403_(GameType.SPECTATOR);
        p.m_213846_(Component.m_237113_("GAME OVER — мир навсегда заперт"));
    }

    private void victory(ServerPlayer p) {
        // Phase 6 makes tickPlayer return before the countdown, so a winner can no longer run out
        // of time.
        p.getPersistentData().m_128405_(PHASE, 6);
        p.m_213846_(Component.m_237113_("А ты нас стёр"));
        p.m_213846_(Component.m_237113_("ПОБЕДА — мир сохранён"));
    }
}
