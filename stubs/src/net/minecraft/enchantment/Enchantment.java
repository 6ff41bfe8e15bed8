// Stand-in for Minecraft's net.minecraft.enchantment.Enchantment.
package net.minecraft.enchantment;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Enchantment extends IForgeRegistryEntry.Impl<Enchantment> {
    public final EntityEquipmentSlot[] applicableEquipmentTypes;
    public EnumEnchantmentType field_77351_y;
    protected String field_77350_z;

    /**
     * The rarity is dropped; Minecraft stores it.
     */
    protected Enchantment(Enchantment.Rarity rarity, EnumEnchantmentType type, EntityEquipmentSlot[] slots) {
        this.field_77351_y = type;
        this.applicableEquipmentTypes = slots;
    }

    public static int func_185258_b(Enchantment enchantment) { return ((ForgeRegistry<Enchantment>)ForgeRegistries.ENCHANTMENTS).getID(enchantment); }
    public static Enchantment func_185262_c(int id) { return ((ForgeRegistry<Enchantment>)ForgeRegistries.ENCHANTMENTS).getValue(id); }

    public Enchantment func_77322_b(String name) {
        this.field_77350_z = name;
        return this;
    }
    public int func_77319_d() { return 1; }
    public int func_77325_b() { return 1; }
    public int func_77321_a(int level) { return 1 + level * 10; }
    public int func_77317_b(int level) { return this.func_77321_a(level) + 5; }
    public float func_152376_a(int level, EnumCreatureAttribute type) { return 0.0F; }
    public boolean func_185261_e() { return false; }
    public boolean func_190936_d() { return false; }
    /**
     * Always true here; Forge asks the stack's item.
     */
    public boolean canApplyAtEnchantingTable(ItemStack stack) { return true; }
    public boolean isAllowedOnBooks() { return true; }
    /** The holder hit the target. */
    public void func_151368_a(EntityLivingBase user, Entity target, int level) {}
    /** The holder was hurt by the attacker. */
    public void func_151367_b(EntityLivingBase user, Entity attacker, int level) {}

    public static enum Rarity { COMMON, UNCOMMON, RARE, VERY_RARE }
}
