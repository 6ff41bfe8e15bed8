/*
 * Hooks one instance into the Forge event bus and reacts to entities joining the world, dropped
 * items expiring, deaths, loot table loads and config changes. The join handler first branches on
 * entity type: a player may get an update notice built from ModMetrics, a squid in an OCEAN
 * temperature biome may bring a pirate by the ModConfigs weight, and several vanilla mobs gain
 * extra AI tasks aimed at mod mobs. Separate checks then run for every creature, for
 * EntityChupacabra and for item entities carrying MobMash.CURSED_ENCHANT. Expiring cursed items
 * become EntityCursedTool, a player's death may leave an EntityGhost, and chosen vanilla loot
 * tables get a pool of cursed tools.
 */
package mod.akrivus.mob_mash.init;

import com.google.common.base.Predicate;
import com.google.gson.JsonPrimitive;

import java.util.Arrays;

import mod.akrivus.mob_mash.entity.EntityChupacabra;
import mod.akrivus.mob_mash.entity.EntityCrocoduck;
import mod.akrivus.mob_mash.entity.EntityCursedTool;
import mod.akrivus.mob_mash.entity.EntityGhost;
import mod.akrivus.mob_mash.entity.EntityGrizzlyBear;
import mod.akrivus.mob_mash.entity.EntityMeme;
import mod.akrivus.mob_mash.entity.EntityMothman;
import mod.akrivus.mob_mash.entity.EntityNomad;
import mod.akrivus.mob_mash.entity.EntityPirate;
import mod.akrivus.mob_mash.entity.EntityReptomaniac;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.ai.EntityAIAvoidEntity;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAITargetNonTamed;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityGuardian;
import net.minecraft.entity.monster.EntityHusk;
import net.minecraft.entity.monster.EntitySpider;
import net.minecraft.entity.passive.EntityChicken;
import net.minecraft.entity.passive.EntityOcelot;
import net.minecraft.entity.passive.EntityRabbit;
import net.minecraft.entity.passive.EntitySquid;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.storage.loot.LootEntry;
import net.minecraft.world.storage.loot.LootEntryItem;
import net.minecraft.world.storage.loot.LootPool;
import net.minecraft.world.storage.loot.LootTableList;
import net.minecraft.world.storage.loot.RandomValueRange;
import net.minecraft.world.storage.loot.conditions.LootCondition;
import net.minecraft.world.storage.loot.functions.EnchantRandomly;
import net.minecraft.world.storage.loot.functions.LootFunction;
import net.minecraft.world.storage.loot.functions.SetCount;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.LootTableLoadEvent;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.item.ItemExpireEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class ModEvents {	
	/**
	 * Each call registers a new instance, and the handlers below are instance methods run on
	 * whichever instances were registered.
	 */
	public static void register() {
		MinecraftForge.EVENT_BUS.register(new ModEvents());
	}
	
	@SubscribeEvent
	public void onEntitySpawn(EntityJoinWorldEvent e) {
		Entity entity = e.getEntity();
		
		// Because this is an else-if chain, at most one of the type-specific branches runs; the
		// creature, chupacabra and item checks further down are separate ifs and run whatever
		// branch was taken.
		if (entity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer)entity;
			// The update notice is only built when field_72995_K is set. A null result or a remote
			// version equal to MobMash.VERSION shows nothing.
			if (entity.field_70170_p.field_72995_K){
				// The player's display name is the only value passed in; the returned Update
				// supplies version, changelog lines and the three links used below.
				ModMetrics.Update result = ModMetrics.setMetrics(player.getDisplayNameString());
				if(result != null && !MobMash.VERSION.equals(result.getModVersion())){
					// remote values are written as JSON string literals so they cannot alter the message structure
					player.func_145747_a(ITextComponent.Serializer.func_150699_a("[{\"text\":" + new JsonPrimitive("§cMob Mash v" + result.getModVersion() + " is out for Minecraft " + MobMash.MCVERSION + "§f") + "}]"));
					player.func_145747_a(ITextComponent.Serializer.func_150699_a("[{\"text\":\"This update adds the following changes:\"}]"));
					// Each changelog entry becomes its own chat line prefixed with "- ".
					for(String change : result.getChangelogs()){
						player.func_145747_a(ITextComponent.Serializer.func_150699_a("[{\"text\":" + new JsonPrimitive("- " + change) + "}]"));
					}
					// String.valueOf turns a null link into the text "null" before it is wrapped,
					// so the message is still built.
					player.func_145747_a(ITextComponent.Serializer.func_150699_a("[{\"text\":\"§e§nDownload§r§f\",\"clickEvent\":{\"action\":\"open_url\",\"value\":" + new JsonPrimitive(String.valueOf(result.getDownloadLink())) + "}}, {\"text\":\" | \"}, {\"text\":\"§3§nDiscord§r§f\",\"clickEvent\":{\"action\":\"open_url\",\"value\":" + new JsonPrimitive(String.valueOf(result.getDiscordLink())) + "}}, {\"text\":\" | \"}, {\"text\":\"§6§nPatreon§r§f\",\"clickEvent\":{\"action\":\"open_url\",\"value\":" + new JsonPrimitive(String.valueOf(result.getPatreonLink())) + "}}]"));
				}
			}
		}
		else if (entity instanceof EntitySquid) {
			// Pirate spawning only happens where field_72995_K is false, the opposite of the
			// update notice above.
			if (!entity.field_70170_p.field_72995_K) {
				// The temperature category of the biome at the squid's position decides the case;
				// any category other than OCEAN skips the roll.
				if (entity.field_70170_p.func_72959_q().func_180631_a(entity.func_180425_c()).func_150561_m() == Biome.TempCategory.OCEAN) {
					// Math.max keeps the nextInt bound at least 1: a pirateWeight of 5 gives a 1
					// in 5 chance per qualifying squid, while 0 or a negative weight becomes a
					// bound of 1, so the roll is always 0 and every such squid brings a pirate.
					if (ModConfigs.spawnPirates && entity.field_70170_p.field_73012_v.nextInt(Math.max(1, ModConfigs.pirateWeight)) == 0) {
						EntityPirate pirate = new EntityPirate(entity.field_70170_p);
						// The pirate copies the squid's coordinates and both rotation values; the
						// squid itself is left in place.
						pirate.func_70012_b(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, entity.field_70177_z, entity.field_70125_A);
						entity.field_70170_p.func_72838_d(pirate);
						// This runs after func_72838_d, with the func_175649_E value taken at the
						// pirate's own position and null as the second argument.
						pirate.func_180482_a(entity.field_70170_p.func_175649_E(pirate.func_180425_c()), null);
					}
				}
			}
		}
		else if (entity instanceof EntityVillager) {
			EntityVillager villager = (EntityVillager)entity;
			// All three villager tasks use the same 8.0F, 0.6D, 0.6D arguments and differ only in
			// target class and priority (1 to 3).
			villager.field_70714_bg.func_75776_a(1, new EntityAIAvoidEntity(villager, EntityMothman.class, 8.0F, 0.6D, 0.6D));
			villager.field_70714_bg.func_75776_a(2, new EntityAIAvoidEntity(villager, EntityCrocoduck.class, 8.0F, 0.6D, 0.6D));
			villager.field_70714_bg.func_75776_a(3, new EntityAIAvoidEntity(villager, EntityGrizzlyBear.class, 8.0F, 0.6D, 0.6D));
		}
		else if (entity instanceof EntityOcelot) {
			EntityOcelot ocelot = (EntityOcelot)entity;
			// The ocelot gets a target task on field_70714_bg with priority 1, false, and a null
			// predicate.
			ocelot.field_70714_bg.func_75776_a(1, new EntityAITargetNonTamed(ocelot, EntityCrocoduck.class, false, null));
		}
		else if (entity instanceof EntityChicken) {
			EntityChicken chicken = (EntityChicken)entity;
			chicken.field_70714_bg.func_75776_a(1, new EntityAIAvoidEntity(chicken, EntityCrocoduck.class, 8.0F, 1.4D, 1.4D));
			// Both chicken tasks share priority 1; rabbits below use the same layout with 2.2D
			// instead of 1.4D.
			chicken.field_70714_bg.func_75776_a(1, new EntityAIAvoidEntity(chicken, EntityGrizzlyBear.class, 8.0F, 1.4D, 1.4D));
		}
		else if (entity instanceof EntityRabbit) {
			EntityRabbit rabbit = (EntityRabbit)entity;
			rabbit.field_70714_bg.func_75776_a(1, new EntityAIAvoidEntity(rabbit, EntityCrocoduck.class, 8.0F, 2.2D, 2.2D));
			rabbit.field_70714_bg.func_75776_a(1, new EntityAIAvoidEntity(rabbit, EntityGrizzlyBear.class, 8.0F, 2.2D, 2.2D));
		}
		else if (entity instanceof EntityGuardian) {
			EntityGuardian guardian = (EntityGuardian)entity;
			// These target tasks go into field_70715_bh, a different task list from the
			// field_70714_bg used for the avoid tasks above.
			guardian.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(guardian, EntityPirate.class, true));
		}
		else if (entity instanceof EntitySpider) {
			EntitySpider spider = (EntitySpider)entity;
			spider.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(spider, EntityNomad.class, true));
		}
		else if (entity instanceof EntityHusk) {
			EntityHusk husk = (EntityHusk)entity;
			husk.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(husk, EntityNomad.class, true));
		}
		
		// This applies to every EntityCreature, so villagers, chickens, rabbits and ocelots
		// handled above get this task as well.
		if (entity instanceof EntityCreature) {
			EntityCreature creature = (EntityCreature)entity;
			creature.field_70714_bg.func_75776_a(1, new EntityAIAvoidEntity(creature, EntityMeme.class, new Predicate<EntityMeme>() {
				@Override
				public boolean apply(EntityMeme input) {
					// Only memes whose isScreaming() returns true are avoided; others are ignored
					// by this task.
					return input.isScreaming();
				}
			}, 6.0F, 1.0D, 1.2D));
		}
		
		// On the side where field_72995_K is false, each EntityChupacabra is replaced: the
		// compound filled by func_70014_b on the old entity is handed to func_70037_a on a new
		// EntityReptomaniac, which then takes the old coordinates and rotation before the new one
		// is added and the old one removed.
		if (entity instanceof EntityChupacabra  && !entity.field_70170_p.field_72995_K) {
			EntityChupacabra deprecated = (EntityChupacabra)entity;
			NBTTagCompound compound = new NBTTagCompound();
			deprecated.func_70014_b(compound);
			EntityReptomaniac lizard_man = new EntityReptomaniac(entity.field_70170_p);
			lizard_man.func_70037_a(compound);
			lizard_man.func_70012_b(deprecated.field_70165_t, deprecated.field_70163_u, deprecated.field_70161_v, deprecated.field_70177_z, deprecated.field_70125_A);
			deprecated.field_70170_p.func_72838_d(lizard_man);
			deprecated.field_70170_p.func_72900_e(deprecated);
		}
		
		// No field_72995_K check here, so this scan runs on both sides for every item entity that
		// joins.
		if (entity instanceof EntityItem) {
			EntityItem item = (EntityItem)entity;
			ItemStack stack = item.func_92059_d();
			if (stack.func_77948_v()) {
				NBTTagList enchantments = stack.func_77986_q();
				for (int i = 0; i < enchantments.func_74745_c(); ++i) {
					// The stored "id" int of each enchantment entry is compared with the id
					// func_185258_b gives for the cursed enchantment; the loop does not stop at a
					// match, so func_70288_d is called once per matching entry.
					if (enchantments.func_150305_b(i).func_74762_e("id") == Enchantment.func_185258_b(MobMash.CURSED_ENCHANT)) {
						item.func_70288_d();
					}
				}
			}
		}
	}
	
	@SubscribeEvent
	public void onItemExpire(ItemExpireEvent e) {
		// The same cursed-enchantment scan as in onEntitySpawn, but here a match replaces the
		// expiring item entity.
		ItemStack stack = e.getEntityItem().func_92059_d();
		if (stack.func_77948_v()) {
			NBTTagList enchantments = stack.func_77986_q();
			for (int i = 0; i < enchantments.func_74745_c(); ++i) {
				if (enchantments.func_150305_b(i).func_74762_e("id") == Enchantment.func_185258_b(MobMash.CURSED_ENCHANT)) {
					// Only where field_72995_K is false is the cursed tool created and the
					// original item entity ended with func_70106_y.
					if (!e.getEntityItem().field_70170_p.field_72995_K) {
						EntityCursedTool cursedItem = new EntityCursedTool(e.getEntityItem().field_70170_p);
						cursedItem.func_70080_a(e.getEntityItem().field_70165_t, e.getEntityItem().field_70163_u, e.getEntityItem().field_70161_v, e.getEntityItem().field_70177_z, e.getEntityItem().field_70125_A);
						// The cursed tool receives the same stack reference that the expiring item
						// held.
						cursedItem.setItem(stack);
						e.getEntityItem().field_70170_p.func_72838_d(cursedItem);
						e.getEntityItem().func_70106_y();
					}
				}
			}
		}
	}
	
	@SubscribeEvent
	public void onEntityDead(LivingDeathEvent e) {
		// Nothing happens unless ModConfigs.spawnGhosts is set; the nested checks below then all
		// have to pass in order.
		if (ModConfigs.spawnGhosts) {
			Entity entity = e.getEntity();
			if (entity instanceof EntityPlayer) {
				EntityPlayer player = (EntityPlayer)entity;
				if (!entity.field_70170_p.func_72935_r()) {
					if (!entity.field_70170_p.field_72995_K) {
						// Either func_70654_ax() exceeds 24000 or a 1 in 24 roll on the player's
						// random hits 0, and all three further conditions must hold too: y below
						// func_181545_F(), func_175710_j false at the player's position, and
						// field_71068_ca above 5. For example, a func_70654_ax() of 100 still
						// passes the first test whenever nextInt(24) returns 0.
						if ((player.func_70654_ax() > 24000 || player.func_70681_au().nextInt(24) == 0) && player.field_70163_u < player.field_70170_p.func_181545_F() && !player.field_70170_p.func_175710_j(player.func_180425_c()) && player.field_71068_ca > 5) {
							EntityGhost ghost = new EntityGhost(entity.field_70170_p);
							ghost.func_70080_a(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, entity.field_70177_z, entity.field_70125_A);
							// The ghost is given the player's func_70005_c_ through func_96094_a.
							ghost.func_96094_a(entity.func_70005_c_());
							for (EntityEquipmentSlot slot : EntityEquipmentSlot.values()) {
								// Every equipment slot is filled with func_77946_l of the player's
								// stack in that slot, not with the player's own stack object.
								ghost.func_184201_a(slot, player.func_184582_a(slot).func_77946_l());					
							}
							entity.field_70170_p.func_72838_d(ghost);
						}
					}
				}
			}
		}
	}
	
	@SubscribeEvent
	public void onLootTableLoad(LootTableLoadEvent e) {
		// The else-if chain adds at most one pool per loaded table; each pool holds three entries
		// with equal weight and quality 1, each set to count 1 and given EnchantRandomly limited
		// to MobMash.CURSED_ENCHANT.
		if (e.getName().equals(LootTableList.field_186424_f) || e.getName().equals(LootTableList.field_186423_e)) {
			e.getTable().addPool(new LootPool(new LootEntry[] {
				new LootEntryItem(Items.field_151036_c, 1, 1, new LootFunction[] {
					new SetCount(new LootCondition[0], new RandomValueRange(1.0F)),
					new EnchantRandomly(new LootCondition[0], Arrays.asList(new Enchantment[] {MobMash.CURSED_ENCHANT}))
				}, new LootCondition[0], "mob_mash"),
				new LootEntryItem(Items.field_151035_b, 1, 1, new LootFunction[] {
					new SetCount(new LootCondition[0], new RandomValueRange(1.0F)),
					new EnchantRandomly(new LootCondition[0], Arrays.asList(new Enchantment[] {MobMash.CURSED_ENCHANT}))
				}, new LootCondition[0], "mob_mash"),
				new LootEntryItem(Items.field_151040_l, 1, 1, new LootFunction[] {
					new SetCount(new LootCondition[0], new RandomValueRange(1.0F)),
					new EnchantRandomly(new LootCondition[0], Arrays.asList(new Enchantment[] {MobMash.CURSED_ENCHANT}))
				}, new LootCondition[0], "mob_mash")
			}, new LootCondition[0], new RandomValueRange(1.0F), new RandomValueRange(2.0F), "mob_mash"));
		}
		else if (e.getName().equals(LootTableList.field_186429_k) || e.getName().equals(LootTableList.field_186421_c) || e.getName().equals(LootTableList.field_186430_l) || e.getName().equals(LootTableList.field_186425_g)) {
			// All three entries here use the same item, so the pick always yields that item; only
			// the enchantment applied varies.
			e.getTable().addPool(new LootPool(new LootEntry[] {
				new LootEntryItem(Items.field_151006_E, 1, 1, new LootFunction[] {
					new SetCount(new LootCondition[0], new RandomValueRange(1.0F)),
					new EnchantRandomly(new LootCondition[0], Arrays.asList(new Enchantment[] {MobMash.CURSED_ENCHANT}))
				}, new LootCondition[0], "mob_mash"),
				new LootEntryItem(Items.field_151006_E, 1, 1, new LootFunction[] {
					new SetCount(new LootCondition[0], new RandomValueRange(1.0F)),
					new EnchantRandomly(new LootCondition[0], Arrays.asList(new Enchantment[] {MobMash.CURSED_ENCHANT}))
				}, new LootCondition[0], "mob_mash"),
				new LootEntryItem(Items.field_151006_E, 1, 1, new LootFunction[] {
					new SetCount(new LootCondition[0], new RandomValueRange(1.0F)),
					new EnchantRandomly(new LootCondition[0], Arrays.asList(new Enchantment[] {MobMash.CURSED_ENCHANT}))
				}, new LootCondition[0], "mob_mash"),
			}, new LootCondition[0], new RandomValueRange(1.0F), new RandomValueRange(2.0F), "mob_mash"));
		}
		else if (e.getName().equals(LootTableList.field_186422_d) || e.getName().equals(LootTableList.field_186428_j)) {
			e.getTable().addPool(new LootPool(new LootEntry[] {
				new LootEntryItem(Items.field_151056_x, 1, 1, new LootFunction[] {
					new SetCount(new LootCondition[0], new RandomValueRange(1.0F)),
					new EnchantRandomly(new LootCondition[0], Arrays.asList(new Enchantment[] {MobMash.CURSED_ENCHANT}))
				}, new LootCondition[0], "mob_mash"),
				new LootEntryItem(Items.field_151046_w, 1, 1, new LootFunction[] {
					new SetCount(new LootCondition[0], new RandomValueRange(1.0F)),
					new EnchantRandomly(new LootCondition[0], Arrays.asList(new Enchantment[] {MobMash.CURSED_ENCHANT}))
				}, new LootCondition[0], "mob_mash"),
				new LootEntryItem(Items.field_151048_u, 1, 1, new LootFunction[] {
					new SetCount(new LootCondition[0], new RandomValueRange(1.0F)),
					new EnchantRandomly(new LootCondition[0], Arrays.asList(new Enchantment[] {MobMash.CURSED_ENCHANT}))
				}, new LootCondition[0], "mob_mash")
			}, new LootCondition[0], new RandomValueRange(1.0F), new RandomValueRange(2.0F), "mob_mash"));
		}
	}
	
	@SubscribeEvent
	public void onConfigChanged(ConfigChangedEvent.OnConfigChangedEvent e) {
		// No mod id is checked, so every OnConfigChangedEvent this handler receives resyncs
		// ModConfigs.
		ModConfigs.syncConfiguration();
	}
}
