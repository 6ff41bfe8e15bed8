// Stand-in for Minecraft's net.minecraft.item.crafting.FurnaceRecipes.
package net.minecraft.item.crafting;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class FurnaceRecipes {
    private static final FurnaceRecipes INSTANCE = new FurnaceRecipes();
    private final Map<Item, ItemStack> smeltingList = new HashMap<Item, ItemStack>();

    public static FurnaceRecipes func_77602_a() { return INSTANCE; }

    /**
     * The experience argument is not kept.
     */
    public void func_151396_a(Item input, ItemStack output, float experience) { this.smeltingList.put(input, output); }

    public ItemStack func_151395_a(ItemStack input) {
        ItemStack result = this.smeltingList.get(input.func_77973_b());
        return result == null ? ItemStack.field_190927_a : result;
    }
}
