/*
 * Runs the pirate and skeleton-pirate entities in worlds from Host and checks five areas. The
 * first is that the color, anger and eye-patch look survives a save and load. The second is the
 * loot a player kill drops. The third is conversion to a skeleton pirate on a skeleton kill, gated
 * by ModConfigs.undeadPirates. The fourth is spawn placement and boat riding, and the fifth is the
 * daytime and potion-cure paths back to a living pirate, plus the chest left where a skeleton
 * pirate dies above water. look() feeds a pirate its look through its load method, and assertLook
 * is the shared check that a converted pirate kept the skeleton's look.
 */
package mod.akrivus.mob_mash.entity;

import static mod.akrivus.mob_mash.Host.all;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import mod.akrivus.mob_mash.Host;
import mod.akrivus.mob_mash.init.*;
import net.minecraft.entity.item.*;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.*;
import net.minecraft.item.*;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.*;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.*;
import org.junit.jupiter.api.Test;

class PirateTest {
	/**
	 * Builds a compound holding only the color, angry and patch keys, so a test sets a pirate's
	 * look by loading it rather than through setters.
	 */
	static NBTTagCompound look(int color, boolean angry, boolean patch) {
		NBTTagCompound t = new NBTTagCompound();
		t.func_74768_a("color", color);
		t.func_74757_a("angry", angry);
		t.func_74757_a("patch", patch);
		return t;
	}

	static void assertLook(EntityPirate p, EntitySkeletonPirate s) {
		assertEquals(s.getColor(), p.getColor());
		assertEquals(s.isAngry(), p.isAngry());
		assertEquals(s.hasEyePatch(), p.hasEyePatch());
	}

	@Test
	void saveLoad() {
		World w = Host.world();
		// Two passes flip each value: color 9 angry without patch, then color 10 calm with patch,
		// so a field that fails to save shows up as a wrong color or a flag left at the other
		// value.
		for (int c = 0; c < 2; ++c) {
			EntityPirate p = new EntityPirate(w), q = new EntityPirate(w);
			p.func_70037_a(look(9 + c, c == 0, c == 1));
			// q is filled only from what p wrote into a fresh compound, so the asserts cover the
			// write and read halves together.
			q.func_70020_e(p.func_189511_e(new NBTTagCompound()));
			assertEquals(9 + c, q.getColor());
			assertEquals(c == 0, q.isAngry());
			assertEquals(c == 1, q.hasEyePatch());
		}
	}

	@Test
	void loot() {
		World w = Host.world();
		EntityPirate p = Host.spawn(w, new EntityPirate(w), 0.5, 64, 0.5);
		// 100 damage from a player source kills here at once, so the drops exist without ticking
		// the world.
		p.func_70097_a(DamageSource.func_76365_a(new EntityPlayerMP(w, "Steve")), 100.0F);
		List<EntityItem> drops = all(w, EntityItem.class);
		// At least three stacks must drop, and every one must be an item from the four-item set
		// built below.
		assertTrue(drops.size() >= 3);
		Set<Item> loot = new HashSet<>(Arrays.asList(Items.field_151074_bl, Items.field_151043_k, Items.field_151166_bC, Items.field_151042_j));
		for (EntityItem d : drops) assertTrue(loot.contains(d.func_92059_d().func_77973_b()));
	}

	@Test
	void skeletonKill() {
		// The flag is static state that later tests see, so its old value is put back in finally
		// even if an assert fails.
		boolean old = ModConfigs.undeadPirates;
		try {
			ModConfigs.undeadPirates = false;
			// With the setting off the same kill leaves no skeleton pirate; with it on, the
			// skeleton copies look 11, angry, no patch and x 2.5 from the pirate kill() made.
			assertTrue(kill().isEmpty());
			ModConfigs.undeadPirates = true;
			EntitySkeletonPirate s = kill().get(0);
			assertEquals(11, s.getColor());
			assertTrue(s.isAngry());
			assertFalse(s.hasEyePatch());
			assertEquals(2.5, s.field_70165_t);
		} finally {
			ModConfigs.undeadPirates = old;
		}
	}

	private List<EntitySkeletonPirate> kill() {
		World w = Host.world();
		// Each call builds a fresh world, sets hard difficulty and kills a pirate at x 2.5 with
		// damage from a skeleton, the setup under which a skeleton pirate is expected.
		w.difficulty = EnumDifficulty.HARD;
		EntityPirate p = Host.spawn(w, new EntityPirate(w), 2.5, 64, 0.5);
		p.func_70037_a(look(11, true, false));
		p.func_70097_a(DamageSource.func_76358_a(new EntitySkeleton(w)), 100.0F);
		return all(w, EntitySkeletonPirate.class);
	}

	@Test
	void skeletonSpawn() {
		World w = Host.world();
		// A stone block at y 64 under a spawn at y 63 makes the skeleton pirate end at y 65, just
		// above the block, with the expected main-hand item and no mount.
		w.func_175656_a(new BlockPos(0, 64, 0), Blocks.field_150348_b.func_176223_P());
		EntitySkeletonPirate s = Host.spawn(w, new EntitySkeletonPirate(w), 0.5, 63, 0.5);
		assertEquals(65.0, s.field_70163_u);
		assertEquals(Items.field_151040_l, s.func_184614_ca().func_77973_b());
		assertNull(s.func_184187_bx());
		// After the world's biome is switched, a second spawn away from the stone comes back
		// riding a boat.
		w.biome = Biomes.field_76771_b;
		s = Host.spawn(w, new EntitySkeletonPirate(w), 5.5, 64, 5.5);
		assertTrue(s.func_184187_bx() instanceof EntityBoat);
	}

	@Test
	void daytimeRide() {
		World w = Host.world();
		w.biome = Biomes.field_76771_b;
		// Night time is set first so the five ticks show that nothing converts before morning.
		w.func_72877_b(13000);
		// every roll comes up 0, so the 1 in 10 always hits
		EntitySkeletonPirate s = Host.spawn(w, new EntitySkeletonPirate(w) {{
			field_70146_Z = new Random() { public int nextInt(int n) { return 0; } };
		}}, 3.5, 64, 0.5);
		Host.tick(w, 5);
		assertTrue(all(w, EntityPirate.class).isEmpty());
		// Back at time 0 one tick is enough: the skeleton and its boat are gone and a pirate with
		// its look stands at its position, within 0.01 squared distance.
		w.func_72877_b(0);
		Host.tick(w, 1);
		EntityPirate p = all(w, EntityPirate.class).get(0);
		assertLook(p, s);
		assertTrue(all(w, EntitySkeletonPirate.class).isEmpty());
		assertTrue(all(w, EntityBoat.class).isEmpty());
		assertEquals(0.0, p.func_70068_e(s), 0.01);
	}

	@Test
	void skeletonCure() {
		World w = Host.world();
		EntityPlayerMP pl = new EntityPlayerMP(w, "Steve");
		pl.func_184611_a(NomadTest.H, new ItemStack(Items.field_151153_ao));
		EntitySkeletonPirate s = Host.spawn(w, new EntitySkeletonPirate(w), 0.5, 64, 0.5);
		// The interaction with the held item is refused until the skeleton carries the potion
		// effect added next; only then is it accepted.
		assertFalse(s.func_184230_a(pl, NomadTest.H));
		s.func_70690_d(new PotionEffect(MobEffects.field_76437_t, 9999));
		assertTrue(s.func_184230_a(pl, NomadTest.H));
		// The pirate must not exist after 3599 ticks and must exist by tick 6000, so the cure's
		// delay lies between those bounds.
		Host.tick(w, 3599);
		assertTrue(all(w, EntityPirate.class).isEmpty());
		Host.tick(w, 2401);
		assertLook(all(w, EntityPirate.class).get(0), s);
		assertTrue(all(w, EntitySkeletonPirate.class).isEmpty());
	}

	@Test
	void deathChest() {
		World w = Host.world();
		// Water fills y 64 to 66 under the spawn at y 67; after the fatal hit the chest is looked
		// up at the bottom water block, y 64, and must carry the pirate loot table.
		for (int y = 64; y < 67; ++y) w.func_175656_a(new BlockPos(0, y, 0), Blocks.field_150355_j.func_176223_P());
		EntitySkeletonPirate s = Host.spawn(w, new EntitySkeletonPirate(w), 0.5, 67, 0.5);
		s.func_70097_a(DamageSource.field_76377_j, 100.0F);
		TileEntityChest chest = (TileEntityChest)w.func_175625_s(new BlockPos(0, 64, 0));
		assertEquals(ModLootTables.ENTITIES_PIRATE, chest.func_184276_b());
	}
}
