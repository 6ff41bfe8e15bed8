// Stand-in for Minecraft's net.minecraft.item.Item.
package net.minecraft.item;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Item extends IForgeRegistryEntry.Impl<Item> {
    protected int field_77777_bU = 64;
    private String unlocalizedName;

    public Item func_77655_b(String name) {
        this.unlocalizedName = name;
        return this;
    }

    public String func_77658_a() { return "item." + this.unlocalizedName; }

    public Item func_77625_d(int maxStackSize) {
        this.field_77777_bU = maxStackSize;
        return this;
    }

    public int func_77639_j() { return this.field_77777_bU; }

    /** Right click with the item in hand. */
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
        return new ActionResult<ItemStack>(EnumActionResult.PASS, player.func_184586_b(hand));
    }

    /**
     * Looks the id up in the Forge item registry only, while Minecraft's method also accepts a
     * numeric item id; a text such as "1" finds no item here.
     */
    public static Item func_111206_d(String id) { return ForgeRegistries.ITEMS.getValue(new ResourceLocation(id)); }

    @Override public String toString() { return "Item{" + this.getRegistryName() + "}"; }

    /**
     * Keeps harvest level, damage and enchantability only, whereas Minecraft's enum also holds
     * durability and mining speed.
     */
    public static enum ToolMaterial {
        WOOD(0, 0.0F, 15), STONE(1, 1.0F, 5), IRON(2, 2.0F, 14), DIAMOND(3, 3.0F, 10), GOLD(0, 0.0F, 22);

        private final int harvestLevel;
        private final float damage;
        private final int enchantability;

        private ToolMaterial(int harvestLevel, float damage, int enchantability) {
            this.harvestLevel = harvestLevel;
            this.damage = damage;
            this.enchantability = enchantability;
        }

        public int func_77996_d() { return this.harvestLevel; }
        public float func_78000_c() { return this.damage; }
        public int func_77995_e() { return this.enchantability; }
    }
}
