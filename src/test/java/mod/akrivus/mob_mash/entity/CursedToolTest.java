/*
 * Tests the cursed tool mob, whose stats and behaviour follow the item stack it carries. The tool
 * helper spawns one with a fresh stack of the given item and a random seeded with 1, so its
 * wandering repeats. The tests check the default enchanted item, health and attack per item, and
 * which items fight. They also check that block tasks time out, that harvesting needs both
 * mobGriefing and ModConfigs.automaticHarvesting, and that saving and dying keep the item.
 */
package mod.akrivus.mob_mash.entity;

import static mod.akrivus.mob_mash.Host.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.Random;

import mod.akrivus.mob_mash.entity.ai.*;
import mod.akrivus.mob_mash.init.*;
import net.minecraft.entity.ai.EntityAIMoveToBlock;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.init.*;
import net.minecraft.item.*;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import org.junit.jupiter.api.Test;

class CursedToolTest {
	private final World w = world();

	private static EntityCursedTool tool(World w, Item item, double x, double z) {
		EntityCursedTool t = new EntityCursedTool(w) {{ field_70146_Z = new Random(1); }}; // fixed wandering
		t.setItem(new ItemStack(item));
		return spawn(w, t, x, 64, z);
	}

	@Test
	void randomCursedToolAndStats() {
		// A tool built without setItem must already hold a stack whose first enchantment tag has
		// the id of MobMash.CURSED_ENCHANT.
		assertEquals(Enchantment.func_185258_b(MobMash.CURSED_ENCHANT), new EntityCursedTool(w).getItem().func_77986_q().func_150305_b(0).func_74762_e("id"));
		EntityCursedTool sword = tool(w, Items.field_151048_u, 0.5, 0.5);
		assertEquals(20F, sword.func_110143_aJ());
		assertEquals(6.0, sword.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e());
	}

	@Test
	void swordsAndAxesFight() {
		// Each item gets a fresh world with a pig three blocks off; after 200 ticks only
		// field_151035_b must leave the pig at 20, and the other two must have hurt it.
		for (Item item : new Item[] {Items.field_151035_b, Items.field_151036_c, Items.field_151040_l}) {
			World w = world();
			EntityPig pig = spawn(w, new EntityPig(w), 3.5, 64, 0.5);
			tool(w, item, 0.5, 0.5);
			tick(w, 200);
			assertEquals(item != Items.field_151035_b, pig.func_110143_aJ() < 20F);
		}
	}

	@Test
	void blockTasksTimeOutWithoutGriefing() {
		// With mobGriefing off each task may still start, but after 1300 updates func_75253_b must
		// turn false so it gives up.
		w.func_82736_K().func_82764_b("mobGriefing", "false");
		w.func_175656_a(new BlockPos(2, 64, 0), Blocks.field_150448_aq.func_176223_P());
		for (EntityAIMoveToBlock a : new EntityAIMoveToBlock[] {new EntityAILookForWood(tool(w, Items.field_151036_c, 0.5, 0.5), 1.0D, 8), new EntityAIHateModernMachines(spawn(w, new EntityMothman(w), 0.5, 64, 0.5), 1.0D, 8)}) {
			// The empty loop polls func_75250_a up to 30 times and stops at the first true;
			// func_75249_e runs either way.
			for (int i = 0; i < 30 && !a.func_75250_a(); i++);
			a.func_75249_e();
			assertTrue(a.func_75253_b());
			for (int i = 0; i < 1300; i++) a.func_75246_d();
			assertFalse(a.func_75253_b());
		}
	}

	@Test
	void harvesting() {
		harvest(true, true);
		harvest(false, true);
		harvest(true, false);
	}

	/**
	 * The config is restored in finally so a failed run cannot leak it into later tests.
	 */
	private static void harvest(boolean griefing, boolean config) {
		boolean was = ModConfigs.automaticHarvesting;
		ModConfigs.automaticHarvesting = config;
		try {
			World w = world();
			w.func_82736_K().func_82764_b("mobGriefing", String.valueOf(griefing));
			// Two field_151019_K tools stand by the dirt at -9 and by the grass and covered block
			// near the origin, field_151035_b by the ore at -3, and field_151036_c by the
			// three-block column at 3, 3.
			BlockPos covered = new BlockPos(0, 63, 0), grass = new BlockPos(0, 63, 1), dirt = new BlockPos(-9, 63, 0), ore = new BlockPos(-3, 63, 0);
			w.func_175656_a(dirt, Blocks.field_150346_d.func_176223_P());
			w.func_175656_a(covered.func_177984_a(), Blocks.field_150458_ak.func_176223_P());
			w.func_175656_a(ore, Blocks.field_150366_p.func_176223_P());
			for (int y = 64; y < 67; ++y) w.func_175656_a(new BlockPos(3, y, 3), Blocks.field_150364_r.func_176223_P());
			tool(w, Items.field_151019_K, 0.5, 0.5);
			tool(w, Items.field_151019_K, -8.5, 0.5);
			tool(w, Items.field_151036_c, 3.5, 1.5);
			tool(w, Items.field_151035_b, -2.5, 0.5);
			tick(w, 100);
			// Blocks change only when the rule and the config are both on; the covered block stays
			// field_150349_c in all three runs.
			boolean done = griefing && config;
			assertSame(done ? Blocks.field_150458_ak : Blocks.field_150346_d, w.func_180495_p(dirt).func_177230_c());
			assertSame(done ? Blocks.field_150458_ak : Blocks.field_150349_c, w.func_180495_p(grass).func_177230_c());
			assertSame(Blocks.field_150349_c, w.func_180495_p(covered).func_177230_c());
			assertEquals(done, w.func_175623_d(ore));
			for (int y = 64; y < 67; ++y) assertEquals(done, w.func_175623_d(new BlockPos(3, y, 3)));
		} finally {
			ModConfigs.automaticHarvesting = was;
		}
	}

	@Test
	void dropAndSaveKeepTool() {
		// The copy is read from t's NBT and must keep the item and report a maximum of 14.
		EntityCursedTool t = tool(w, Items.field_151035_b, 0.5, 0.5), copy = new EntityCursedTool(w);
		copy.func_70020_e(t.func_189511_e(new NBTTagCompound()));
		assertSame(Items.field_151035_b, copy.getItem().func_77973_b());
		assertEquals(14F, copy.func_110138_aP());
		// Damage of 100 kills the tool, and the first item entity in the world must carry the same
		// item.
		t.func_70097_a(DamageSource.field_76377_j, 100F);
		EntityItem drop = (EntityItem)w.field_72996_f.stream().filter(EntityItem.class::isInstance).findFirst().get();
		assertSame(Items.field_151035_b, drop.func_92059_d().func_77973_b());
	}
}
