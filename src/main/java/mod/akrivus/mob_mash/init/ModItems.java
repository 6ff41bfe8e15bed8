/*
 * Creates three item singletons when the class loads and registers them through a Forge item
 * registry event, each under a mob_mash registry name taken from its func_77658_a value. On the
 * client it also sets an inventory model for metadata 0 of each item.
 */
package mod.akrivus.mob_mash.init;

import mod.akrivus.mob_mash.item.ItemCrocoduckEgg;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemFood;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.relauncher.Side;

public class ModItems {
	public static final ItemCrocoduckEgg CROCODUCK_EGG = new ItemCrocoduckEgg();
	/**
	 * ItemFood's first two arguments differ between raw (2, 0.3F) and cooked (6, 0.6F); both pass
	 * true as the third.
	 */
	public static final Item RAW_CROCODUCK = new ItemFood(2, 0.3F, true).func_77655_b("raw_crocoduck");
	public static final Item COOKED_CROCODUCK = new ItemFood(6, 0.6F, true).func_77655_b("cooked_crocoduck");

	public static void register(RegistryEvent.Register<Item> event) {
		registerItem(CROCODUCK_EGG, event);
		registerItem(RAW_CROCODUCK, event);
		registerItem(COOKED_CROCODUCK, event);
	}

	private static void registerItem(Item item, RegistryEvent.Register<Item> event) {
		// The regex removes only the first "item." or "tile." match, so a value of
		// "item.raw_crocoduck" becomes "mob_mash:raw_crocoduck".
		item.setRegistryName(new ResourceLocation("mob_mash:" + item.func_77658_a().replaceFirst("item\\.|tile\\.", "")));
		event.getRegistry().register(item);
		// ModelLoader is client-only, so the model binding is skipped on any other side while
		// registration still happens.
		if (FMLCommonHandler.instance().getSide() == Side.CLIENT) {
			ModelLoader.setCustomModelResourceLocation(item, 0, new ModelResourceLocation(item.getRegistryName(), "inventory"));
		}
	}
}
