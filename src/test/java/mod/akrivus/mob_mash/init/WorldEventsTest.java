/*
 * Tests the mod's reactions to world events through Host's worlds. Squids in a biome can bring
 * pirates, and creatures joining the world gain tasks to flee from or target mod mobs. An old
 * chupacabra save is replaced by a reptomaniac, a cursed item drop turns into a cursed tool, and a
 * player who dies under set conditions leaves a ghost. near() and fled() form a harness: spawn a
 * creature and a threat 2 blocks apart, tick 200 times, then check distance or target. Each
 * ModConfigs field a test changes is restored in finally.
 */
package mod.akrivus.mob_mash.init;

import static net.minecraft.inventory.EntityEquipmentSlot.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.Random;
import java.util.function.Function;

import mod.akrivus.mob_mash.Host;
import mod.akrivus.mob_mash.entity.*;
import net.minecraft.entity.*;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.*;
import net.minecraft.entity.passive.*;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Biomes;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import org.junit.jupiter.api.Test;

class WorldEventsTest {
    @Test
    void squidInOceanBringsPirateAtConfiguredChance() {
        boolean spawn = ModConfigs.spawnPirates;
        int weight = ModConfigs.pirateWeight;
        try {
            ModConfigs.spawnPirates = true;
            // At weight 0 the first squid spawn brings a pirate at the squid's x and z; at weight
            // 200, 50 more squids bring fewer than 6, so higher weights make pirates rarer here.
            ModConfigs.pirateWeight = 0;
            WorldServer w = Host.world();
            w.biome = Biomes.field_76771_b;
            Host.spawn(w, new EntitySquid(w), 3.5, 64, -2.5);
            EntityPirate pirate = Host.all(w, EntityPirate.class).get(0);
            assertEquals(3.5, pirate.field_70165_t);
            assertEquals(-2.5, pirate.field_70161_v);
            ModConfigs.pirateWeight = 200;
            for (int i = 0; i < 50; ++i) Host.spawn(w, new EntitySquid(w), 0, 64, 0);
            assertTrue(Host.all(w, EntityPirate.class).size() < 6);
            int pirates = Host.all(w, EntityPirate.class).size();
            // Neither a squid with pirate spawning off nor one in the second biome adds a pirate,
            // even at weight 1.
            ModConfigs.pirateWeight = 1;
            ModConfigs.spawnPirates = false;
            Host.spawn(w, new EntitySquid(w), 0, 64, 0);
            ModConfigs.spawnPirates = true;
            w.biome = Biomes.field_76772_c;
            Host.spawn(w, new EntitySquid(w), 0, 64, 0);
            assertEquals(pirates, Host.all(w, EntityPirate.class).size());
        } finally {
            ModConfigs.spawnPirates = spawn;
            ModConfigs.pirateWeight = weight;
        }
    }

    private static EntityCreature near(Function<World, EntityCreature> c, Function<World, EntityLiving> threat) {
        WorldServer w = Host.world();
        EntityCreature e = Host.spawn(w, c.apply(w), 0.5, 64, 0.5);
        // The threat goes 2 blocks east and gets func_94061_f(true) before the 200 ticks in which
        // the creature may react.
        Host.spawn(w, threat.apply(w), 2.5, 64, 0.5).func_94061_f(true);
        Host.tick(w, 200);
        return e;
    }

    private static boolean fled(EntityCreature e) {
        // The start is 2 blocks away, squared distance 4, so more than 4.5 (about 2.12 blocks)
        // only needs the creature to have moved away from the threat's spawn point.
        return e.func_70092_e(2.5, 64, 0.5) > 4.5;
    }

    @Test
    void joiningCreaturesGetTasksAgainstModMobs() {
        boolean screaming = ModConfigs.screaming;
        try {
            assertTrue(fled(near(EntityVillager::new, EntityMothman::new)));
            assertTrue(fled(near(EntityVillager::new, EntityCrocoduck::new)));
            assertTrue(fled(near(EntityVillager::new, EntityGrizzlyBear::new)));
            assertTrue(fled(near(EntityChicken::new, EntityCrocoduck::new)));
            assertTrue(fled(near(EntityChicken::new, EntityGrizzlyBear::new)));
            assertTrue(fled(near(EntityRabbit::new, EntityCrocoduck::new)));
            assertTrue(fled(near(EntityRabbit::new, EntityGrizzlyBear::new)));
            // Ocelot, guardian, spider and husk do not flee but must end with the mod mob as their
            // attack target.
            assertTrue(near(EntityOcelot::new, EntityCrocoduck::new).func_70638_az() instanceof EntityCrocoduck);
            assertTrue(near(EntityGuardian::new, EntityPirate::new).func_70638_az() instanceof EntityPirate);
            assertTrue(near(EntitySpider::new, EntityNomad::new).func_70638_az() instanceof EntityNomad);
            assertTrue(near(EntityHusk::new, EntityNomad::new).func_70638_az() instanceof EntityNomad);
            ModConfigs.screaming = true;
            // Cows flee a meme only while screaming is on, and not from a meme given setMimic(3).
            assertTrue(fled(near(EntityCow::new, EntityMeme::new)));
            assertFalse(fled(near(EntityCow::new, w -> {
                EntityMeme meme = new EntityMeme(w);
                meme.setMimic(3);
                return meme;
            })));
            ModConfigs.screaming = false;
            assertFalse(fled(near(EntityCow::new, EntityMeme::new)));
        } finally {
            ModConfigs.screaming = screaming;
        }
    }

    @Test
    void chupacabraFromOldSaveBecomesReptomaniac() {
        WorldServer w = Host.world();
        EntityChupacabra old = new EntityChupacabra(w);
        old.func_70012_b(3.5, 64, -2.5, 90, 0);
        old.func_70606_j(7);
        old.func_184201_a(MAINHAND, new ItemStack(Items.field_151040_l));
        // Adding an old chupacabra must leave a reptomaniac with its health 7, held item and x, z,
        // and no chupacabra.
        w.func_72838_d(old);
        EntityReptomaniac r = Host.all(w, EntityReptomaniac.class).get(0);
        assertEquals(0, Host.all(w, EntityChupacabra.class).size());
        assertEquals(7, r.func_110143_aJ());
        assertSame(Items.field_151040_l, r.func_184614_ca().func_77973_b());
        assertEquals(3.5, r.field_70165_t);
        assertEquals(-2.5, r.field_70161_v);
    }

    @Test
    void cursedDropExpiresEarlyIntoCursedTool() {
        WorldServer w = Host.world();
        ItemStack sword = new ItemStack(Items.field_151040_l);
        sword.func_77966_a(MobMash.CURSED_ENCHANT, 1);
        EntityItem cursed = new EntityItem(w, 1.5, 64, 1.5, sword);
        EntityItem plain = new EntityItem(w, 1.5, 64, 1.5, new ItemStack(Items.field_151040_l));
        w.func_72838_d(cursed);
        w.func_72838_d(plain);
        // The cursed sword is still an item at 1199 ticks and at 1200 becomes a cursed tool at the
        // same x holding an enchanted sword; the plain sword lasts until 6000 ticks in all and
        // never makes a tool.
        Host.tick(w, 1199);
        assertTrue(cursed.func_70089_S());
        assertTrue(Host.all(w, EntityCursedTool.class).isEmpty());
        Host.tick(w, 1);
        assertFalse(cursed.func_70089_S());
        EntityCursedTool tool = Host.all(w, EntityCursedTool.class).get(0);
        assertEquals(1.5, tool.field_70165_t);
        assertSame(Items.field_151040_l, tool.getItem().func_77973_b());
        assertTrue(tool.getItem().func_77948_v());
        assertTrue(plain.func_70089_S());
        Host.tick(w, 4800);
        assertFalse(plain.func_70089_S());
        assertEquals(1, Host.all(w, EntityCursedTool.class).size());
    }

    /**
     * Builds a player whose random always returns roll and whose field_70708_bq starts at idle,
     * sets time, level and both hands, spawns it at x, y and kills it, then returns the first
     * ghost or null.
     */
    private static EntityGhost ghost(long time, double x, double y, int level, int roll, int idle) {
        WorldServer w = Host.world();
        w.func_72877_b(time);
        EntityPlayerMP p = new EntityPlayerMP(w, "Alex") {
            { field_70708_bq = idle; }

            @Override
            public Random func_70681_au() {
                return new Random() {
                    @Override
                    public int nextInt(int bound) { return roll; }
                };
            }
        };
        p.field_71068_ca = level;
        p.func_184201_a(MAINHAND, new ItemStack(Items.field_151040_l));
        p.func_184201_a(OFFHAND, new ItemStack(Items.field_185159_cQ));
        Host.spawn(w, p, x, y, 0.5);
        p.func_70097_a(DamageSource.field_76377_j, 100);
        return Host.all(w, EntityGhost.class).stream().findFirst().orElse(null);
    }

    @Test
    void playerDyingDeepAtNightLeavesGhost() {
        // Baseline of time 18000, x 0.5, y 40, level 6, roll 0 gives a ghost named after the
        // player, holding a separate copy of its main-hand stack and its off-hand item.
        EntityGhost g = ghost(18000, 0.5, 40, 6, 0, 0);
        assertEquals("Alex", g.func_95999_t());
        assertSame(Items.field_151040_l, g.func_184614_ca().func_77973_b());
        assertNotSame(g.field_70170_p.field_73010_i.get(0).func_184614_ca(), g.func_184614_ca());
        assertSame(Items.field_185159_cQ, g.func_184582_a(OFFHAND).func_77973_b());
        // Roll 1 fails on its own but passes with idle 24001; each following null case changes one
        // input from the baseline: time 6000, y 63, x 20.5, level 5.
        assertNotNull(ghost(18000, 0.5, 40, 6, 1, 24001));
        assertNull(ghost(6000, 0.5, 40, 6, 0, 0));
        assertNull(ghost(18000, 0.5, 63, 6, 0, 0));
        assertNull(ghost(18000, 20.5, 40, 6, 0, 0));
        assertNull(ghost(18000, 0.5, 40, 5, 0, 0));
        assertNull(ghost(18000, 0.5, 40, 6, 1, 0));
        boolean spawn = ModConfigs.spawnGhosts;
        try {
            ModConfigs.spawnGhosts = false;
            assertNull(ghost(18000, 0.5, 40, 6, 0, 0));
        } finally {
            ModConfigs.spawnGhosts = spawn;
        }
    }
}
