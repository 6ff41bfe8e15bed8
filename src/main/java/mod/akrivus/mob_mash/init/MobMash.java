/*
 * Forge entry point that runs the init classes in lifecycle order: configuration, loot tables and
 * recipes at pre-initialization, then entities and event handlers at initialization, so the config
 * values exist before spawns are set up. Static listeners, found through the event-bus
 * subscription, register the single enchantment instance, the items and the sounds when Forge
 * fires each registry event.
 */
package mod.akrivus.mob_mash.init;

import mod.akrivus.mob_mash.enchantment.EnchantmentCursed;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.item.Item;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;

@Mod(modid = MobMash.MODID, version = MobMash.VERSION, acceptedMinecraftVersions = MobMash.MCVERSION, guiFactory = "mod.akrivus.mob_mash.client.GuiFactory")
@Mod.EventBusSubscriber
public class MobMash {
	/**
	 * Set by Forge to the loaded mod object, and ModEntities passes it to every entity
	 * registration during init.
	 */
	@Mod.Instance
	public static MobMash instance;
	public final static String MCVERSION = "[1.12, 1.12.2]";
	public final static String VERSION = "2.1";
	public final static String MODID = "mob_mash";
	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent e) {
		ModConfigs.register(e);
		ModLootTables.register();
		ModRecipes.register();
	}
	
	@Mod.EventHandler
	public void init(FMLInitializationEvent e) {
		ModEntities.register();
		ModEvents.register();
	}
	
	@Mod.EventHandler
	public void serverStarting(FMLServerStartingEvent e) {
		// Runs only on a dedicated server, and a failed lookup or metrics call is printed while
		// server start carries on.
		if (FMLCommonHandler.instance().getSide() == Side.SERVER) {
			try {
				ModMetrics.setMetrics(ModMetrics.getOnlineString("https://api.ipify.org/"));
			} catch (Exception x) { x.printStackTrace(); }
		}
	}
	
	public final static EnchantmentCursed CURSED_ENCHANT = new EnchantmentCursed();
	
	@SubscribeEvent
	public static void registerEnchantments(RegistryEvent.Register<Enchantment> event) {
		event.getRegistry().register(CURSED_ENCHANT);
	}
	
	@SubscribeEvent
	public static void registerItems(RegistryEvent.Register<Item> event) {
		ModItems.register(event);
	}
	
	@SubscribeEvent
	public static void registerSounds(RegistryEvent.Register<SoundEvent> event) {
		ModSoundEvents.register(event);
	}
}
