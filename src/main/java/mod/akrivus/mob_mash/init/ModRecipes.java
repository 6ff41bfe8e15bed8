package mod.akrivus.mob_mash.init;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.village.MerchantRecipe;
import net.minecraftforge.fml.common.registry.GameRegistry;

/**
 * Nomads draw their six offers from TRADE_OFFERS, so register must run before the first nomad is
 * built. Every offer is paid in one of the three currencies EntityNomad weighs as wealth.
 */
public class ModRecipes {
	public static final List<MerchantRecipe> TRADE_OFFERS = new ArrayList<MerchantRecipe>();

	public static void register() {
		TRADE_OFFERS.add(new MerchantRecipe(new ItemStack(Items.field_151166_bC, 1), new ItemStack(Items.field_151025_P, 6)));
		TRADE_OFFERS.add(new MerchantRecipe(new ItemStack(Items.field_151074_bl, 5), new ItemStack(Items.field_151034_e, 4)));
		TRADE_OFFERS.add(new MerchantRecipe(new ItemStack(Items.field_151043_k, 1), new ItemStack(Items.field_179559_bp, 3)));
		TRADE_OFFERS.add(new MerchantRecipe(new ItemStack(Items.field_151166_bC, 1), new ItemStack(Items.field_151032_g, 12)));
		TRADE_OFFERS.add(new MerchantRecipe(new ItemStack(Items.field_151074_bl, 8), new ItemStack(Items.field_179555_bs, 4)));
		TRADE_OFFERS.add(new MerchantRecipe(new ItemStack(Items.field_151043_k, 2), new ItemStack(Items.field_151116_aA, 5)));
		TRADE_OFFERS.add(new MerchantRecipe(new ItemStack(Items.field_151074_bl, 6), new ItemStack(Items.field_151007_F, 8)));
		TRADE_OFFERS.add(new MerchantRecipe(new ItemStack(Items.field_151043_k, 1), new ItemStack(ModItems.COOKED_CROCODUCK, 2)));
		GameRegistry.addSmelting(ModItems.RAW_CROCODUCK, new ItemStack(ModItems.COOKED_CROCODUCK), 0.35F);
	}
}
