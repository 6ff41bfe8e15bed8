/*
 * Tests slagmites in Host's world: the darkness-seeking AI, fusing two slagmites, spawn-egg use,
 * how count scales health, size and attack, breaking blocks they suffocate in, drops, the boss bar
 * and an NBT round trip. slag() spawns one at (0.5, 64, 0.5), sets its count, refills health to
 * the maximum that count gives and sets compatIndex, which canFuseWith compares. JUnit makes a new
 * instance per test, so w is a fresh world each time; slag(world(), ...) places a slagmite in a
 * world of its own.
 */
package mod.akrivus.mob_mash.entity;

import static mod.akrivus.mob_mash.Host.*;
import static net.minecraft.util.EnumHand.MAIN_HAND;
import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.util.List;

import mod.akrivus.mob_mash.entity.ai.EntityAIMoveTowardsDark;
import mod.akrivus.mob_mash.init.ModConfigs;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.*;
import net.minecraft.item.*;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.*;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.*;
import org.junit.jupiter.api.Test;

class SlagmiteTest {
	private final World w = world();
	private static EntitySlagmite slag(World w, int count, int compat) {
		EntitySlagmite s = spawn(w, new EntitySlagmite(w), 0.5, 64, 0.5);
		s.setCount(count);
		s.func_70606_j(s.func_110138_aP());
		s.compatIndex = compat;
		return s;
	}

	@Test
	void staysPutWhereNothingIsDarker() {
		EntitySlagmite s = slag(w, 1, 0);
		// Moving it up to y 66 after spawning means the goal finds no darker target, so starting
		// it leaves the navigator with no path.
		s.func_70107_b(0.5, 66, 0.5); // every sampled spot sees the sky
		new EntityAIMoveTowardsDark(s, 1.0D, 8).func_75249_e();
		assertTrue(s.func_70661_as().func_75500_f());
	}

	@Test
	void fuseByTicking() {
		EntityPlayerMP foe = new EntityPlayerMP(w, "foe");
		// a (count 4, index 0) and b (count 5, index 1) share w and are later merged by ticking; c
		// and d sit in their own worlds and are only asked canFuseWith.
		EntitySlagmite a = slag(w, 4, 0), b = slag(w, 5, 1), c = slag(world(), 2, 2), d = slag(world(), 2, 3);
		assertFalse(a.canFuseWith(b));
		// Fusion is refused while only c is hurt to 3 health and allowed once d is too.
		c.func_70606_j(3F);
		assertFalse(c.canFuseWith(d));
		d.func_70606_j(3F);
		assertTrue(c.canFuseWith(d));
		// a and b become fusable only after both get the same revenge target; giving b a's
		// compatIndex, or a count of 6 (sum 10 instead of 9), blocks it again.
		a.func_70604_c(foe);
		b.func_70604_c(foe);
		assertTrue(a.canFuseWith(b));
		b.compatIndex = 0;
		assertFalse(a.canFuseWith(b));
		b.compatIndex = 1;
		b.setCount(6);
		assertFalse(a.canFuseWith(b));
		b.setCount(5);
		boolean was = ModConfigs.slagmitesFuse;
		ModConfigs.slagmitesFuse = false;
		try {
			// With slagmitesFuse off a tick keeps both; once on, one tick merges them into a
			// single slagmite of count 9 at its full 90 health.
			tick(w, 1);
			assertEquals(2, all(w, EntitySlagmite.class).size());
			ModConfigs.slagmitesFuse = true;
			tick(w, 1);
		} finally {
			ModConfigs.slagmitesFuse = was;
		}
		List<EntitySlagmite> left = all(w, EntitySlagmite.class);
		assertEquals(1, left.size());
		assertEquals(9, left.get(0).getCount());
		assertEquals(90F, left.get(0).func_110143_aJ());
	}

	@Test
	void spawnEggFuses() {
		EntitySlagmite s = slag(w, 3, 0);
		s.setNether(true);
		EntityPlayerMP p = new EntityPlayerMP(w, "p");
		// A stack of two eggs named Big and tagged with the slagmite id is used on a count-3
		// nether slagmite; the new slagmite, second in the list, has count 4 or 5, keeps the
		// nether flag and the name, and the stack drops to 1.
		ItemStack egg = new ItemStack(Items.field_151063_bx, 2).func_151001_c("Big");
		ItemMonsterPlacer.func_185078_a(egg, new ResourceLocation("mob_mash:slagmite"));
		p.func_184611_a(MAIN_HAND, egg);
		assertTrue(s.func_184230_a(p, MAIN_HAND));
		EntitySlagmite fused = all(w, EntitySlagmite.class).get(1);
		assertTrue(fused.getCount() == 4 || fused.getCount() == 5);
		assertTrue(fused.isNether());
		assertEquals("Big", fused.func_95999_t());
		assertEquals(1, egg.func_190916_E());
	}

	@Test
	void countScalesAndNetherSetsFire() {
		EntitySlagmite plain = slag(w, 3, 0);
		// The nether provider is swapped in after plain was spawned, so only the second slagmite
		// is nether and only its hit sets the player burning.
		w.field_73011_w = new WorldProvider(DimensionType.NETHER);
		EntitySlagmite nether = slag(w, 3, 1);
		assertEquals(30F, plain.func_110138_aP());
		assertEquals(1.2F, plain.field_70130_N, 1e-5);
		EntityPlayerMP p = new EntityPlayerMP(w, "p");
		plain.func_70652_k(p);
		assertEquals(8F, p.func_110143_aJ());
		assertFalse(p.func_70027_ad());
		nether.func_70652_k(p);
		assertTrue(p.func_70027_ad());
	}

	@Test
	void suffocationBreaksBlocks() {
		EntitySlagmite s = slag(w, 3, 0);
		BlockPos stone = new BlockPos(0, 64, 0), bedrock = new BlockPos(-1, 64, -1);
		w.func_175656_a(stone, Blocks.field_150348_b.func_176223_P());
		w.func_175656_a(bedrock, Blocks.field_150357_h.func_176223_P());
		// Stone and bedrock sit in the slagmite's space; one tick leaves health at the full 30,
		// clears the stone and keeps the bedrock.
		tick(w, 1);
		assertEquals(30F, s.func_110143_aJ());
		assertTrue(w.func_175623_d(stone));
		assertFalse(w.func_175623_d(bedrock));
	}

	@Test
	void dropsByCount() {
		// Counts 8 and 9 sit on either side of the switch: 8 drops eight stacks of one item, 9
		// drops a single stack of another.
		for (int count = 8; count <= 9; ++count) {
			World w = world();
			slag(w, count, 0).func_70097_a(DamageSource.field_76377_j, 1000F);
			List<EntityItem> drops = all(w, EntityItem.class);
			assertEquals(count < 9 ? count : 1, drops.size());
			for (EntityItem drop : drops) assertSame(count < 9 ? Items.field_191525_da : Items.field_151042_j, drop.func_92059_d().func_77973_b());
		}
	}

	@Test
	void bossBarAboveCountThree() throws Exception {
		EntitySlagmite small = slag(w, 3, 0), big = slag(w, 4, 1);
		EntityPlayerMP p = new EntityPlayerMP(w, "p");
		w.func_72838_d(p);
		// healthBar is private, so reflection reads it; a count-3 slagmite shows its bar to no
		// one, a count-4 one to the player added to the world.
		Field bar = EntitySlagmite.class.getDeclaredField("healthBar");
		bar.setAccessible(true);
		assertTrue(((BossInfoServer)bar.get(small)).func_186757_c().isEmpty());
		assertTrue(((BossInfoServer)bar.get(big)).func_186757_c().contains(p));
	}

	@Test
	void saveAndLoad() {
		EntitySlagmite s = slag(w, 5, 0), copy = new EntitySlagmite(w);
		s.setNether(true);
		// 13 damage on a count-5 slagmite leaves 37 of 50; the copy must get the count, the nether
		// flag, the count-based maximum and the current health.
		s.func_70097_a(DamageSource.field_76377_j, 13F);
		copy.func_70020_e(s.func_189511_e(new NBTTagCompound()));
		assertEquals(5, copy.getCount());
		assertTrue(copy.isNether());
		assertEquals(50F, copy.func_110138_aP());
		assertEquals(37F, copy.func_110143_aJ());
	}
}
