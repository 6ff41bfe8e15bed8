/*
 * Tests several mobs in Host worlds by spawning them, ticking, and asserting targets, positions,
 * blocks and mimic values. Tests that flip a static ModConfigs flag restore it in finally, so no
 * setting leaks into other tests. The meme tests check what getMimic reports beside other mobs or
 * jukeboxes, and how the meme acts with mimic 7. Helpers build a roofed world with a torch,
 * measure a reptomaniac's height beside a fence, and make a player hit a mob to check that it
 * strikes back.
 */
package mod.akrivus.mob_mash.entity;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Random;

import mod.akrivus.mob_mash.Host;
import mod.akrivus.mob_mash.entity.ai.*;
import mod.akrivus.mob_mash.init.*;
import net.minecraft.block.*;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.entity.passive.*;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.*;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import org.junit.jupiter.api.Test;

class MobsTest {
    World w = Host.world();

    @Test
    void hostileMobsTargetPlayers() {
        // Each mob gets its own world with a player four blocks off on both axes, and up to 200
        // ticks to take that player as target.
        for (EntityCreature m : new EntityCreature[] {new EntityMothman(Host.world()), new EntityReptomaniac(Host.world()), new EntitySandworm(Host.world()), new EntityGhost(Host.world())}) {
            World v = m.field_70170_p;
            EntityPlayerMP p = Host.spawn(v, new EntityPlayerMP(v, "P"), 0.5, 64, 0.5);
            Host.spawn(v, m, 4.5, 64, 4.5);
            for (int i = 0; i < 200 && m.func_70638_az() == null; i++) Host.tick(v, 1);
            assertSame(p, m.func_70638_az());
        }
    }

    @Test
    void memeMimicsNearestAndScreamsInOwnForm() {
        boolean old = ModConfigs.screaming;
        try {
            EntityMeme m = Host.spawn(w, new EntityMeme(w), 4.5, 64, 0.5);
            ModConfigs.screaming = false;
            // Before any other mob is near, isScreaming simply follows ModConfigs.screaming.
            assertFalse(m.isScreaming());
            ModConfigs.screaming = true;
            assertTrue(m.isScreaming());
            Host.spawn(w, new EntityPig(w), 8.5, 64, 0.5);
            Host.spawn(w, new EntityCow(w), 2.5, 64, 0.5);
            // The cow at two blocks is nearer than the pig at four; after one tick getMimic must
            // read 3 and isScreaming false, with the config still on.
            Host.tick(w, 1);
            assertEquals(3, m.getMimic());
            assertFalse(m.isScreaming());
        } finally {
            ModConfigs.screaming = old;
        }
    }

    @Test
    void memeDancesAtPlayingJukeboxNearby() {
        EntityMeme m = Host.spawn(w, new EntityMeme(w), 0.5, 64, 0.5);
        // A jukebox with field_176432_a true at -5 and a plain one at -4 give mimic 1; setting the
        // property on the one at -4 as well gives 15.
        IBlockState playing = Blocks.field_150421_aI.func_176223_P().func_177226_a(BlockJukebox.field_176432_a, true);
        w.func_175656_a(new BlockPos(-5, 64, 0), playing);
        put(w, -4, 64, 0, Blocks.field_150421_aI);
        Host.tick(w, 1);
        assertEquals(1, m.getMimic());
        w.func_175656_a(new BlockPos(-4, 64, 0), playing);
        Host.tick(w, 1);
        assertEquals(15, m.getMimic());
    }

    @Test
    void memeAsEndermanTargetsStarerAndTeleports() {
        // Seeded so it stays put; any teleport lands on these floors.
        for (int i = 0; i < 97 * 97 * 2; i++) put(w, i % 97 - 48, i % 2 * 32 + 31, i / 97 % 97 - 48, Blocks.field_150348_b);
        EntityMeme m = Host.spawn(w, new EntityMeme(w) {{ field_70146_Z = new Random(1); }}, 0.5, 64, 3.5);
        EntityEnderman e = Host.spawn(w, new EntityEnderman(w), 0.5, 64, 0.5);
        e.func_70625_a(m, 180, 180);
        // Within 20 ticks of func_70625_a(m, 180, 180) on the enderman, the meme must read mimic 7
        // and target it.
        for (int i = 0; i < 20 && m.func_70638_az() == null; i++) Host.tick(w, 1);
        assertEquals(7, m.getMimic());
        assertSame(e, m.func_70638_az());
        float health = e.func_110143_aJ();
        // One hit must take exactly 7 health from the enderman.
        assertTrue(m.func_70652_k(e));
        assertEquals(health - 7, e.func_110143_aJ());
        // The position is read after the hit; one more tick must leave func_70092_e to it above 1.
        double x = m.field_70165_t, z = m.field_70161_v;
        Host.tick(w, 1);
        assertTrue(m.func_70092_e(x, 64, z) > 1);
    }

    @Test
    void memeAsEndermanChasesStaringPlayerWithoutWandering() {
        EntityMeme m = Host.spawn(w, new EntityMeme(w) {{ field_70146_Z = new Random(1); }}, 0.5, 64, 4.5);
        m.setMimic(7);
        EntityPlayerMP p = Host.spawn(w, new EntityPlayerMP(w, "P"), 0.5, 64, 0.5);
        for (int i = 0; i < 20 && m.func_70638_az() == null; i++) Host.tick(w, 1);
        assertSame(p, m.func_70638_az());
        // For 60 ticks, EntityAICopyTasks and EntityAIWander must never run at the same time.
        for (int i = 0; i < 60; i++, Host.tick(w, 1)) {
            assertFalse(running(m, EntityAICopyTasks.class) && running(m, EntityAIWander.class));
        }
    }

    /**
     * A task counts as running when its field_70714_bg entry has field_188524_c set and its
     * field_75733_a is of the given class.
     */
    private static boolean running(EntityCreature m, Class<?> task) {
        return m.field_70714_bg.field_75782_a.stream().anyMatch(t -> t.field_188524_c && task.isInstance(t.field_75733_a));
    }

    @Test
    void mothmanSeeksLightAndBreaksRailsByConfig() {
        boolean old = ModConfigs.mothmenDestroyRedstone;
        try {
            // The rail is gone only when the option and mobGriefing are both on.
            assertFalse(railLeft(true, "true"));
            assertTrue(railLeft(true, "false"));
            assertTrue(railLeft(false, "true"));
        } finally {
            ModConfigs.mothmenDestroyRedstone = old;
        }
        // Once the torch is gone a new search finds nothing brighter and stays put.
        World v = roofedWithTorch();
        EntityMothman m = Host.spawn(v, new EntityMothman(v), 0.5, 64, 0.5);
        EntityAIMoveTowardsLight light = new EntityAIMoveTowardsLight(m, 1.0D, 8);
        // After the first start func_75500_f is false. After func_75499_g clears the path and the
        // torch becomes air, a new start must leave it true.
        light.func_75249_e();
        assertFalse(m.func_70661_as().func_75500_f());
        m.func_70661_as().func_75499_g();
        put(v, 6, 64, 6, Blocks.field_150350_a);
        light.func_75249_e();
        assertTrue(m.func_70661_as().func_75500_f());
    }

    /** A stone roof at y 67 over the floor, and a torch at 6, 64, 6. */
    private static World roofedWithTorch() {
        World w = Host.world();
        // i runs from 0 to 1088: i = 0 puts stone at -16, 67, -16, and i = 1088 puts it at 16, 67,
        // 16, since 1088 % 33 and 1088 / 33 are both 32.
        for (int i = 0; i < 33 * 33; i++) put(w, i % 33 - 16, 67, i / 33 - 16, Blocks.field_150348_b);
        put(w, 6, 64, 6, Blocks.field_150478_aa);
        return w;
    }

    private boolean railLeft(boolean option, String rule) {
        World w = roofedWithTorch();
        w.func_82736_K().func_82764_b("mobGriefing", rule);
        put(w, 6, 64, 5, Blocks.field_150448_aq);
        ModConfigs.mothmenDestroyRedstone = option;
        // Seeded so that its light goal surely starts in time.
        EntityMothman m = new EntityMothman(w) {{ field_70146_Z = new Random(1); }};
        ModConfigs.mothmenDestroyRedstone = true;
        Host.spawn(w, m, 0.5, 64, 0.5);
        // near keeps the lowest func_70092_e to the torch over 60 ticks, starting at 99. It must
        // fall below 1, so the rail is checked only after the mob reached the light.
        double near = 99;
        for (int i = 0; i < 60; i++) {
            Host.tick(w, 1);
            near = Math.min(near, m.func_70092_e(6, 64, 6));
        }
        assertTrue(near < 1);
        return w.func_180495_p(new BlockPos(6, 64, 5)).func_177230_c() == Blocks.field_150448_aq;
    }

    @Test
    void hitEffectsAndScreamsFollowConfig() {
        boolean blind = ModConfigs.mothmenBlind, sand = ModConfigs.sandwormsSandTrap, scream = ModConfigs.screaming;
        try {
            for (boolean on : new boolean[] {true, false}) {
                // All three flags share one value per round, so the loop checks them all on, then
                // all off.
                ModConfigs.mothmenBlind = ModConfigs.sandwormsSandTrap = ModConfigs.screaming = on;
                assertEquals(on, hitBack(new EntityMothman(Host.world())).func_70644_a(MobEffects.field_76440_q));
                EntityPlayerMP p = hitBack(new EntitySandworm(Host.world()));
                int n = 0;
                // Counts field_150354_m among the nine blocks around the player at its level. i %
                // 3 - 1 and i / 3 - 1 give offsets from -1 to 1, so i = 0 is the corner at -1, -1
                // and i = 4 is the player's own block. With the option on, exactly 4 must match.
                for (int i = 0; i < 9; i++) n += p.field_70170_p.func_180495_p(new BlockPos(p).func_177982_a(i % 3 - 1, 0, i / 3 - 1)).func_177230_c() == Blocks.field_150354_m ? 1 : 0;
                assertEquals(on ? 4 : 0, n);
                // Damage from field_76377_j gives ModSoundEvents.ENTITY_MALE_SCREAM only with
                // screaming on.
                assertEquals(on, new EntityMothman(w).func_184601_bQ(DamageSource.field_76377_j) == ModSoundEvents.ENTITY_MALE_SCREAM);
            }
        } finally {
            ModConfigs.mothmenBlind = blind;
            ModConfigs.sandwormsSandTrap = sand;
            ModConfigs.screaming = scream;
        }
    }

    @Test
    void reptomaniacLeapsFencesAndHasOwnLoot() {
        boolean old = ModConfigs.reptomaniacsJumpFences;
        try {
            // With the option on, one tick beside the field_180407_aO at 0, 64, 1 must lift the
            // reptomaniac above 64; with it off, it stays at 64.
            assertTrue(leapY(true) > 64);
            assertEquals(64, leapY(false));
        } finally {
            ModConfigs.reptomaniacsJumpFences = old;
        }
        assertEquals(ModLootTables.ENTITIES_REPTOMANIAC, new EntityReptomaniac(w).func_184647_J());
    }

    private double leapY(boolean option) {
        ModConfigs.reptomaniacsJumpFences = option;
        World w = Host.world();
        put(w, 0, 64, 1, Blocks.field_180407_aO);
        EntityReptomaniac r = Host.spawn(w, new EntityReptomaniac(w), 0.5, 64, 0.5);
        Host.tick(w, 1);
        return r.field_70163_u;
    }

    @Test
    void grizzlyFightsBackAndChickensFleeIt() {
        // The first bear only checks that it hits back. In w, a chicken three blocks from a new
        // bear must be over 16 by func_70068_e after 5 ticks.
        hitBack(new EntityGrizzlyBear(Host.world()));
        EntityGrizzlyBear b = Host.spawn(w, new EntityGrizzlyBear(w), 3.5, 64, 0.5);
        EntityChicken c = Host.spawn(w, new EntityChicken(w), 0.5, 64, 0.5);
        Host.tick(w, 5);
        assertTrue(c.func_70068_e(b) > 16);
    }

    /**
     * The mob is spawned and ticked once before the player, a block away, hits it with
     * func_71059_n. A tick later the mob must target that player and the player must be below 20.
     * Returns the player so callers can check what the hit left on it.
     */
    private EntityPlayerMP hitBack(EntityCreature m) {
        World w = m.field_70170_p;
        Host.spawn(w, m, 1.5, 64, 0.5);
        Host.tick(w, 1);
        EntityPlayerMP p = Host.spawn(w, new EntityPlayerMP(w, "P"), 0.5, 64, 0.5);
        p.func_71059_n(m);
        Host.tick(w, 1);
        assertSame(p, m.func_70638_az());
        assertTrue(p.func_110143_aJ() < 20);
        return p;
    }

    private static void put(World w, int x, int y, int z, Block b) {
        w.func_175656_a(new BlockPos(x, y, z), b.func_176223_P());
    }
}
