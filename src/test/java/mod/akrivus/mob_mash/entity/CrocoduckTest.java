/*
 * Exercises the crocoduck and its egg in worlds from Host: each test spawns mobs, advances ticks
 * and asserts what follows. The croc helper spawns a crocoduck of a given age at a given x. The
 * egg helper fixes an egg's hatch roll through a replaced random source. The tests cover taming by
 * feeding, the bite, health kept through NBT, func_70906_o toggling, egg laying, loot tables,
 * breeding, throwing and hatching.
 */
package mod.akrivus.mob_mash.entity;

import static mod.akrivus.mob_mash.Host.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Random;
import java.util.Scanner;

import mod.akrivus.mob_mash.init.*;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.*;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.*;
import net.minecraft.world.World;
import org.junit.jupiter.api.Test;

class CrocoduckTest {
	private final World w = world();
	private static final EnumHand HAND = EnumHand.MAIN_HAND;

	/**
	 * Every crocoduck is placed at y 64 and z 0.5, so tests keep several apart only by x; the age
	 * goes to func_70873_a before spawning.
	 */
	private static EntityCrocoduck croc(World w, int age, double x) {
		EntityCrocoduck c = new EntityCrocoduck(w);
		c.func_70873_a(age);
		return spawn(w, c, x, 64, 0.5);
	}

	@Test
	void tamingBiteAndSitting() {
		EntityPlayerMP owner = spawn(w, new EntityPlayerMP(w, "owner"), 0, 64, 0);
		EntityCrocoduck c = croc(w, -24000, 0.5);
		// The stack holds two, so one feeding leaves a count of 1, which shows exactly one was
		// used.
		ItemStack beef = new ItemStack(Items.field_151082_bd, 2);
		owner.func_184611_a(HAND, beef);
		c.func_184230_a(owner, HAND);
		assertTrue(c.func_70909_n());
		assertTrue(c.func_70877_b(new ItemStack(Items.field_151070_bp)) && c.func_70877_b(new ItemStack(new ItemFishFood(2))));
		assertEquals(owner.func_110124_au(), c.func_184753_b());
		assertEquals(1, beef.func_190916_E());
		assertEquals(20F, c.func_110138_aP());
		String[] source = new String[1];
		// The anonymous pig keeps the name of each damage source it receives, so the test can read
		// which source the bite used.
		EntityPig pig = new EntityPig(w) {
			public boolean func_70097_a(DamageSource s, float amount) {
				source[0] = s.func_76355_l();
				return super.func_70097_a(s, amount);
			}
		};
		c.func_70652_k(pig);
		assertEquals("crocoduck", source[0]);
		assertEquals(16F, pig.func_110143_aJ());
		// A player killed by the bite is told so in words.
		assertTrue(new Scanner(getClass().getResourceAsStream("/assets/mob_mash/lang/en_us.lang")).useDelimiter("\\A").next().contains("\ndeath.attack." + source[0] + "="));
		c.func_70606_j(13F);
		EntityCrocoduck copy = new EntityCrocoduck(w);
		// Writing c to NBT and reading it into a fresh mob must carry the lowered value of 13
		// over.
		copy.func_70020_e(c.func_189511_e(new NBTTagCompound()));
		assertEquals(13F, copy.func_110143_aJ());
		// With field_190927_a in hand, each interaction followed by a tick flips func_70906_o: it
		// is on after the first and off after the second.
		owner.func_184611_a(HAND, ItemStack.field_190927_a);
		c.func_184230_a(owner, HAND);
		tick(w, 1);
		assertTrue(c.func_70906_o());
		c.func_184230_a(owner, HAND);
		tick(w, 1);
		assertFalse(c.func_70906_o());
	}

	@Test
	void eggLayingAndLootTable() {
		EntityCrocoduck adult = croc(w, 0, 0.5), baby = croc(w, -24000, 8.5);
		// The baby's timer is already below zero and the adult's is zero; the first tick drops
		// nothing and the second drops the egg.
		baby.timeUntilNextEgg = -5;
		adult.timeUntilNextEgg = 0;
		tick(w, 1);
		assertTrue(all(w, EntityItem.class).isEmpty());
		tick(w, 1);
		assertSame(ModItems.CROCODUCK_EGG, all(w, EntityItem.class).get(0).func_92059_d().func_77973_b());
		assertTrue(adult.timeUntilNextEgg >= 11999);
		assertEquals(ModLootTables.ENTITIES_UNTAMED_CROCODUCK, adult.func_184647_J());
		// The baby never went through func_70903_f, yet the tamed table is expected for it; the
		// adult switches tables only after func_70903_f(true).
		assertEquals(ModLootTables.ENTITIES_TAMED_CROCODUCK, baby.func_184647_J());
		adult.func_70903_f(true);
		assertEquals(ModLootTables.ENTITIES_TAMED_CROCODUCK, adult.func_184647_J());
	}

	@Test
	void adultsInLoveBreed() {
		EntityPlayerMP p = new EntityPlayerMP(w, "p");
		p.func_184611_a(HAND, new ItemStack(Items.field_151082_bd, 2));
		croc(w, 0, 0.5).func_184230_a(p, HAND);
		croc(w, 0, 2.5).func_184230_a(p, HAND);
		tick(w, 100);
		// After 100 ticks exactly one crocoduck in the world passes func_70631_g_, though both fed
		// ones were made at age 0.
		assertEquals(1, all(w, EntityCrocoduck.class).stream().filter(EntityCrocoduck::func_70631_g_).count());
	}

	@Test
	void eggIsThrown() {
		EntityPlayerMP p = spawn(w, new EntityPlayerMP(w, "p"), 0.5, 64, 0.5);
		p.field_70125_A = 30F;
		ItemStack eggs = new ItemStack(ModItems.CROCODUCK_EGG, 2);
		p.func_184611_a(HAND, eggs);
		ModItems.CROCODUCK_EGG.func_77659_a(w, p, HAND);
		assertEquals(1, eggs.func_190916_E());
		EntityCrocoduckEgg egg = all(w, EntityCrocoduckEgg.class).get(0);
		tick(w, 1);
		// One tick after the throw the egg is past z 1.5, a block beyond the player, and 20 ticks
		// later field_70128_L must be set.
		assertTrue(egg.field_70161_v > 1.5);
		tick(w, 20);
		assertTrue(egg.field_70128_L);
		p.field_71075_bZ.field_75098_d = true;
		ModItems.CROCODUCK_EGG.func_77659_a(w, p, HAND);
		assertEquals(1, eggs.func_190916_E());
	}

	@Test
	void oneEggInEightHatches() {
		// Both eggs start at y 63.5; after one tick neither is left, and only the roll-0 egg has
		// made a crocoduck, at age -24000.
		spawn(w, egg(w, 0), 0.5, 63.5, 0.5);
		spawn(w, egg(w, 3), 5.5, 63.5, 0.5);
		tick(w, 1);
		assertTrue(all(w, EntityCrocoduckEgg.class).isEmpty());
		List<EntityCrocoduck> crocs = all(w, EntityCrocoduck.class);
		assertEquals(1, crocs.size());
		assertEquals(-24000, crocs.get(0).func_70874_b());
	}

	/**
	 * The replaced random answers nextInt(8) with roll and any other bound with 1; per
	 * oneEggInEightHatches, roll 0 hatches and roll 3 does not.
	 */
	private static EntityCrocoduckEgg egg(World w, int roll) {
		return new EntityCrocoduckEgg(w) {{
			field_70146_Z = new Random() {
				@Override
				public int nextInt(int bound) {
					return bound == 8 ? roll : 1;
				}
			};
		}};
	}
}
