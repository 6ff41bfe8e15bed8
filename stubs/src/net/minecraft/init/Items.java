// Stand-in for Minecraft's net.minecraft.init.Items.
package net.minecraft.init;

import net.minecraft.item.*;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class Items {
    /**
     * This is a plain item here; Minecraft's air item is an ItemAir tied to the air block.
     */
    public static final Item field_190931_a = register("air", new Item());
    public static final Item field_151005_D = register("golden_pickaxe", new ItemPickaxe(Item.ToolMaterial.GOLD));
    public static final Item field_151006_E = register("golden_axe", new ItemAxe(Item.ToolMaterial.GOLD));
    public static final Item field_151010_B = register("golden_sword", new ItemSword(Item.ToolMaterial.GOLD));
    public static final Item field_151011_C = register("golden_shovel", new ItemSpade(Item.ToolMaterial.GOLD));
    public static final Item field_151012_L = register("diamond_hoe", new ItemHoe(Item.ToolMaterial.DIAMOND));
    public static final Item field_151013_M = register("golden_hoe", new ItemHoe(Item.ToolMaterial.GOLD));
    public static final Item field_151017_I = register("wooden_hoe", new ItemHoe(Item.ToolMaterial.WOOD));
    public static final Item field_151019_K = register("iron_hoe", new ItemHoe(Item.ToolMaterial.IRON));
    public static final Item field_151035_b = register("iron_pickaxe", new ItemPickaxe(Item.ToolMaterial.IRON));
    public static final Item field_151036_c = register("iron_axe", new ItemAxe(Item.ToolMaterial.IRON));
    public static final Item field_151037_a = register("iron_shovel", new ItemSpade(Item.ToolMaterial.IRON));
    public static final Item field_151038_n = register("wooden_shovel", new ItemSpade(Item.ToolMaterial.WOOD));
    public static final Item field_151039_o = register("wooden_pickaxe", new ItemPickaxe(Item.ToolMaterial.WOOD));
    public static final Item field_151040_l = register("iron_sword", new ItemSword(Item.ToolMaterial.IRON));
    public static final Item field_151041_m = register("wooden_sword", new ItemSword(Item.ToolMaterial.WOOD));
    public static final Item field_151046_w = register("diamond_pickaxe", new ItemPickaxe(Item.ToolMaterial.DIAMOND));
    public static final Item field_151047_v = register("diamond_shovel", new ItemSpade(Item.ToolMaterial.DIAMOND));
    public static final Item field_151048_u = register("diamond_sword", new ItemSword(Item.ToolMaterial.DIAMOND));
    public static final Item field_151053_p = register("wooden_axe", new ItemAxe(Item.ToolMaterial.WOOD));
    public static final Item field_151056_x = register("diamond_axe", new ItemAxe(Item.ToolMaterial.DIAMOND));
    public static final Item field_151042_j = register("iron_ingot", new Item());
    public static final Item field_151043_k = register("gold_ingot", new Item());
    public static final Item field_151074_bl = register("gold_nugget", new Item());
    public static final Item field_151166_bC = register("emerald", new Item());
    public static final Item field_191525_da = register("iron_nugget", new Item());
    public static final Item field_151063_bx = register("spawn_egg", new ItemMonsterPlacer());
    /**
     * No poison effect is attached here, unlike Minecraft's spider eye.
     */
    public static final Item field_151070_bp = register("spider_eye", new ItemFood(2, 0.8F, false));
    public static final Item field_151153_ao = register("golden_apple", new ItemAppleGold(4));
    public static final Item field_185159_cQ = register("shield", new ItemShield());
    public static final Item field_151015_O = register("wheat", new Item());
    public static final Item field_151025_P = register("bread", new ItemFood(5, 0.6F, false));
    public static final Item field_151034_e = register("apple", new ItemFood(4, 0.3F, false));
    public static final Item field_151082_bd = register("beef", new ItemFood(3, 0.3F, true));
    public static final Item field_179559_bp = register("cooked_rabbit", new ItemFood(5, 0.6F, true));
    public static final Item field_151116_aA = register("leather", new Item());
    public static final Item field_179555_bs = register("rabbit_hide", new Item());
    public static final Item field_151007_F = register("string", new Item());
    public static final Item field_151032_g = register("arrow", new Item());

    /**
     * Each item is made, named and registered here; Minecraft's list only looks each item up by
     * name in the item registry.
     */
    private static Item register(String name, Item item) {
        item.setRegistryName("minecraft:" + name);
        // The translation key is the registry path here; Minecraft's key often differs, such as
        // pickaxeGold for golden_pickaxe.
        ForgeRegistries.ITEMS.register(item.func_77655_b(name));
        return item;
    }
}
