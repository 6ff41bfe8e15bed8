/*
 * Tests the nomad and its undead form: group spawn rolls, trading and wealth, item pickup, save
 * and load, breeding, play, fight or flight by sex, husk kills and the cure. The nomad helper
 * spawns one at 0.5, 64, 0.5 with a random seeded to 7, then sets sex and age, so tests choose sex
 * 0 or 1 and any age. The wealth helper reads the "wealth" tag from a fresh NBT save, so tests can
 * compare it before and after trades or reloads.
 */
package mod.akrivus.mob_mash.entity;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import mod.akrivus.mob_mash.Host;
import mod.akrivus.mob_mash.entity.ai.*;
import mod.akrivus.mob_mash.init.ModConfigs;
import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.item.*;
import net.minecraft.entity.monster.*;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.*;
import net.minecraft.item.*;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.*;
import net.minecraft.village.*;
import net.minecraft.world.*;
import org.junit.jupiter.api.Test;

class NomadTest {
	static final EnumHand H = EnumHand.MAIN_HAND;

	static EntityNomad nomad(World w, int sex, int age) {
		EntityNomad n = Host.spawn(w, new EntityNomad(w) {{ field_70146_Z = new Random(7); }}, 0.5, 64, 0.5);
		n.setSex(sex);
		n.setAge(age);
		return n;
	}

	static int wealth(EntityNomad n) {
		return n.func_189511_e(new NBTTagCompound()).func_74762_e("wealth");
	}

	@Test
	void spawnRoll() {
		World w = Host.world();
		Item[] weapons = {null, Items.field_151040_l, Items.field_151036_c};
		Set<Object> seen = new HashSet<>();
		// Forty groups of three share one group data: the first call makes it, and the next two
		// must return that same object.
		for (int g = 0; g < 40; ++g) {
			IEntityLivingData data = null;
			for (int i = 0; i < 3; ++i) {
				EntityNomad n = new EntityNomad(w);
				IEntityLivingData out = n.func_180482_a(null, data);
				if (data != null) assertSame(data, out);
				data = out;
				// The group roll indexes weapons, and only sex 1 holds the weapon: roll 0 leaves
				// the hand empty, 1 gives field_151040_l and 2 gives field_151036_c.
				int roll = ((EntityNomad.GroupData)data).getWeapons();
				ItemStack held = n.func_184614_ca();
				assertEquals(n.getSex() == 1 ? weapons[roll] : null, held.func_190926_b() ? null : held.func_77973_b());
				assertTrue(n.getAge() >= 0 && n.getAge() <= 2880000);
				assertFalse(n.func_70692_ba());
				seen.addAll(Arrays.asList(n.getSex() + "s", n.func_70631_g_(), roll));
			}
		}
		// Strings, booleans and integers never compare equal, so 7 counts two sex strings, both
		// func_70631_g_ results and all three rolls, all seen within 120 nomads.
		assertEquals(7, seen.size());
	}

	@Test
	void trade() {
		World w = Host.world();
		EntityPlayerMP p = new EntityPlayerMP(w, "Steve");
		// The sex 1 nomad at age 100 gets no customer; a and b at 30000 do trade, and a offers 6
		// recipes.
		EntityNomad kid = nomad(w, 1, 100), a = nomad(w, 0, 30000), b = nomad(w, 0, 30000);
		kid.func_184230_a(p, H);
		assertNull(kid.func_70931_l_());
		a.func_184230_a(p, H);
		assertSame(a, p.tradingWith);
		assertSame(p, a.func_70931_l_());
		assertEquals(6, a.func_70934_b(p).size());
		// Using the first recipe raises health from 10 to 13 and drops XP orbs.
		a.func_70606_j(10.0F);
		a.func_70933_a(a.func_70934_b(p).get(0));
		assertEquals(13.0F, a.func_110143_aJ());
		assertFalse(Host.all(w, EntityXPOrb.class).isEmpty());
		int before = wealth(a);
		// Three recipes, each paying two of field_151166_bC, field_151043_k and field_151074_bl,
		// must together add 182 to wealth.
		for (Item i : new Item[]{Items.field_151166_bC, Items.field_151043_k, Items.field_151074_bl}) {
			a.func_70933_a(new MerchantRecipe(new ItemStack(i, 2), new ItemStack(Items.field_151015_O)));
		}
		assertEquals(before + 182, wealth(a));
		// b rolled the same offers as a; a's use must not count against b's
		b.func_184230_a(p, H);
		assertEquals(0, b.func_70934_b(p).get(0).func_180321_e());
	}

	@Test
	void pickUp() {
		World w = Host.world();
		EntityNomad n = nomad(w, 0, 30000);
		// A stack of 5 field_151015_O dropped at the nomad is picked up whole into slot 0 within 2
		// ticks.
		w.func_72838_d(new EntityItem(w, 0.5, 64, 0.5, new ItemStack(Items.field_151015_O, 5)));
		Host.tick(w, 2);
		assertTrue(Host.all(w, EntityItem.class).isEmpty());
		assertEquals(Items.field_151015_O, n.getInventory().func_70301_a(0).func_77973_b());
		assertEquals(5, n.getInventory().func_70301_a(0).func_190916_E());
		// A field_151040_l dropped at its feet goes to the hand as a single item.
		w.func_72838_d(new EntityItem(w, n.field_70165_t, 64, n.field_70161_v, new ItemStack(Items.field_151040_l)));
		Host.tick(w, 2);
		assertEquals(1, n.func_184614_ca().func_190916_E());
		assertEquals(Items.field_151040_l, n.func_184614_ca().func_77973_b());
		// A spawn sword replaced by an axe is stored; the hand holds its own copy of the axe.
		World v = Host.world();
		EntityNomad m = nomad(v, 1, 30000);
		m.func_184611_a(H, new ItemStack(Items.field_151040_l));
		EntityItem axe = new EntityItem(v, 0.5, 64, 0.5, new ItemStack(Items.field_151036_c));
		v.func_72838_d(axe);
		Host.tick(v, 2);
		assertEquals(Items.field_151036_c, m.func_184614_ca().func_77973_b());
		assertNotSame(axe.func_92059_d(), m.func_184614_ca());
		assertEquals(0, m.findItemInInventory(Items.field_151040_l));
	}

	@Test
	void saveLoad() {
		World w = Host.world();
		EntityPlayerMP p = new EntityPlayerMP(w, "Steve");
		EntityNomad n = nomad(w, 1, 30000);
		n.func_184230_a(p, H);
		// One recipe paying a single field_151166_bC leaves 81 in the reloaded wealth. Age, sex,
		// slot 3's seven and the offers' tag must come back too.
		n.func_70933_a(new MerchantRecipe(new ItemStack(Items.field_151166_bC), new ItemStack(Items.field_151015_O)));
		n.getInventory().func_70299_a(3, new ItemStack(Items.field_151015_O, 7));
		EntityNomad m = new EntityNomad(w);
		m.func_70020_e(n.func_189511_e(new NBTTagCompound()));
		assertEquals(30000, m.getAge());
		assertEquals(1, m.getSex());
		assertEquals(81, wealth(m));
		assertEquals(7, m.getInventory().func_70301_a(3).func_190916_E());
		assertEquals(n.func_70934_b(p).func_77202_a(), m.func_70934_b(p).func_77202_a());
	}

	@Test
	void breed() {
		// w holds a sex 0 and sex 1 pair, v two of sex 1. After 5 ticks v still has 2 nomads,
		// while w has a child passing func_70631_g_.
		World w = Host.world(), v = Host.world();
		nomad(w, 0, 30000);
		nomad(w, 1, 30000);
		nomad(v, 1, 30000);
		nomad(v, 1, 30000);
		Host.tick(w, 5);
		Host.tick(v, 5);
		assertEquals(2, Host.all(v, EntityNomad.class).size());
		EntityNomad kid = Host.all(w, EntityNomad.class).stream().filter(EntityNomad::func_70631_g_).findFirst().get();
		// The child's age must be below -23990, with field_70130_N at 0.3 and field_70131_O at
		// 0.9.
		assertTrue(kid.getAge() < -23990);
		assertEquals(0.3F, kid.field_70130_N, 1.0E-4F);
		assertEquals(0.9F, kid.field_70131_O, 1.0E-4F);
		EntityNomad father = nomad(v, 1, 30000), son;
		father.func_184611_a(H, new ItemStack(Items.field_151040_l));
		// createChild is retried until it returns sex 1; the son's held stack must not be the
		// father's object.
		do son = father.createChild(father, father); while (son.getSex() != 1);
		assertNotSame(father.func_184614_ca(), son.func_184614_ca());
		// With no partner near, the task ends so that it can search again.
		World u = Host.world();
		// For a lone sex 0 nomad in its own world, func_75249_e after one tick must leave
		// func_75253_b false.
		EntityAIBreed alone = new EntityAIBreed(nomad(u, 0, 30000), 0.6);
		Host.tick(u, 1);
		alone.func_75249_e();
		assertFalse(alone.func_75253_b());
	}

	@Test
	void childrenPlay() {
		World w = Host.world();
		// Two age 0 nomads, one moved to x 6.5, and a sex 1 at 30000. The first has up to 5000
		// ticks to play, and the adult must never be seen playing.
		EntityNomad child = nomad(w, 0, 0), adult = nomad(w, 1, 30000);
		nomad(w, 1, 0).func_70012_b(6.5, 64, 0.5, 0, 0);
		boolean adultPlayed = false;
		for (int i = 0; i < 5000 && !child.isPlaying(); ++i) {
			Host.tick(w, 1);
			adultPlayed |= adult.isPlaying();
		}
		assertTrue(child.isPlaying());
		assertFalse(adultPlayed);
	}

	@Test
	void fightOrFlight() {
		World w = Host.world();
		EntityNomad man = nomad(w, 1, 30000), woman = nomad(w, 0, 800000);
		woman.field_70714_bg.field_75782_a.removeIf(e -> e.field_75733_a instanceof EntityAIMoveTowardsLight);
		EntityZombie z = Host.spawn(w, new EntityZombie(w), -2.5, 64, 0.5);
		Host.tick(w, 1);
		// Both take 1 damage credited to the zombie. After 3 ticks the sex 1 nomad targets it,
		// while the sex 0 one has no target and a func_70068_e above 9.9.
		man.func_70097_a(DamageSource.func_76358_a(z), 1.0F);
		woman.func_70097_a(DamageSource.func_76358_a(z), 1.0F);
		Host.tick(w, 3);
		assertSame(z, man.func_70638_az());
		assertNull(woman.func_70638_az());
		assertTrue(woman.func_70068_e(z) > 9.9);
		// A breedable woman with no partner near keeps the path her flight set.
		World v = Host.world();
		EntityNomad mother = nomad(v, 0, 100000);
		EntityZombie y = Host.spawn(v, new EntityZombie(v), -1.5, 64, 0.5);
		Host.tick(v, 1);
		mother.func_70097_a(DamageSource.func_76358_a(y), 1.0F);
		Host.tick(v, 120);
		// After 120 ticks she must stay over 49 by func_70068_e from the zombie.
		assertTrue(mother.func_70068_e(y) > 49);
	}

	@Test
	void huskKill() {
		boolean old = ModConfigs.undeadNomads;
		try {
			// Only HARD difficulty with undeadNomads on makes one undead nomad; EASY difficulty or
			// the option off makes none.
			assertEquals(1, kill(true, EnumDifficulty.HARD));
			assertEquals(0, kill(true, EnumDifficulty.EASY));
			assertEquals(0, kill(false, EnumDifficulty.HARD));
			// An anonymous nomad records the func_184610_a call, which a kill by 100 field_76377_j
			// damage must still reach.
			boolean[] died = {false};
			World w = Host.world();
			Host.spawn(w, new EntityNomad(w) {
				protected void func_184610_a(boolean hit, int looting, DamageSource s) { died[0] = true; }
			}, 0.5, 64, 0.5).func_70097_a(DamageSource.field_76377_j, 100.0F);
			assertTrue(died[0]);
		} finally {
			ModConfigs.undeadNomads = old;
		}
	}

	/**
	 * Sets the option and difficulty, then kills a sex 1 nomad named "Ann" with 100 damage from a
	 * husk. Checks that every undead nomad has that name and the same position, and returns their
	 * count.
	 */
	private int kill(boolean on, EnumDifficulty d) {
		ModConfigs.undeadNomads = on;
		World w = Host.world();
		w.difficulty = d;
		EntityNomad n = nomad(w, 1, 30000);
		n.func_96094_a("Ann");
		n.func_70097_a(DamageSource.func_76358_a(new EntityHusk(w)), 100.0F);
		List<EntityUndeadNomad> u = Host.all(w, EntityUndeadNomad.class);
		for (EntityUndeadNomad x : u) {
			assertEquals("Ann", x.func_95999_t());
			assertEquals(0.0, x.func_70068_e(n));
		}
		return u.size();
	}

	@Test
	void undeadCure() {
		World w = Host.world();
		EntityPlayerMP p = new EntityPlayerMP(w, "Steve");
		ItemStack apple = new ItemStack(Items.field_151153_ao, 3);
		p.func_184611_a(H, apple);
		EntityUndeadNomad u = Host.spawn(w, new EntityUndeadNomad(w), 0.5, 64, 0.5);
		u.func_96094_a("Bob");
		// The apple does nothing until the undead nomad has field_76437_t; then it takes one of
		// the three.
		assertFalse(u.func_184230_a(p, H));
		u.func_70690_d(new PotionEffect(MobEffects.field_76437_t, 9999));
		assertTrue(u.func_184230_a(p, H));
		assertEquals(2, apple.func_190916_E());
		Host.tick(w, 100);
		// After 100 ticks u is swapped for a copy read from its NBT. The copy must still convert,
		// not before 3500 ticks after the apple and by 6100, and keep the name "Bob".
		EntityUndeadNomad v = new EntityUndeadNomad(w);
		v.func_70020_e(u.func_189511_e(new NBTTagCompound()));
		w.func_72900_e(u);
		w.func_72838_d(v);
		Host.tick(w, 3400);
		assertTrue(Host.all(w, EntityNomad.class).isEmpty());
		Host.tick(w, 2600);
		assertTrue(Host.all(w, EntityUndeadNomad.class).isEmpty());
		assertEquals("Bob", Host.all(w, EntityNomad.class).get(0).func_95999_t());
	}
}
