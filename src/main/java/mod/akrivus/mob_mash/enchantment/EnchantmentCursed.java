/*
 * Defines an enchantment named mob_mash:curseofliberation that applies to main-hand and off-hand
 * stacks, books and the enchanting table, with most overrides returning fixed constants. The two
 * hook methods run one shared routine. Each scans every equipment slot of the user and turns any
 * stack carrying this enchantment's id into an EntityCursedTool in the user's world. It then
 * empties that slot and, when the other entity is living, hands that entity to the tool.
 */
package mod.akrivus.mob_mash.enchantment;

import mod.akrivus.mob_mash.entity.EntityCursedTool;
import mod.akrivus.mob_mash.init.MobMash;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnumEnchantmentType;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.ResourceLocation;

public class EnchantmentCursed extends Enchantment {
	public EnchantmentCursed() {
		super(Enchantment.Rarity.UNCOMMON, EnumEnchantmentType.ALL, new EntityEquipmentSlot[] {
			EntityEquipmentSlot.MAINHAND,
			EntityEquipmentSlot.OFFHAND
		});
		this.setRegistryName(new ResourceLocation("mob_mash:curseofliberation"));
		this.func_77322_b("curseofliberation.name");
	}
	/**
	 * Returns 5 whatever level is passed, and the next method likewise always returns 55, so
	 * levels never change these values.
	 */
	public int func_77321_a(int enchantmentLevel) {
        return 5;
    }

    public int func_77317_b(int enchantmentLevel) {
        return 55;
    }

    public boolean canApplyAtEnchantingTable(ItemStack stack) {
        return true;
    }

    public boolean func_185261_e() {
        return true;
    }
    
    public int func_77325_b() {
        return 1;
    }

    public boolean func_190936_d() {
        return true;
    }
    
    public boolean isAllowedOnBooks() {
        return true;
    }
	
	/**
	 * Matching compares the int stored under "id" in each stack's enchantment list with the id of
	 * MobMash.CURSED_ENCHANT, so the level argument is never read and a slot without this
	 * enchantment is left alone.
	 */
	public void func_151368_a(EntityLivingBase user, Entity target, int level) {
		for (EntityEquipmentSlot slot : EntityEquipmentSlot.values()) {
			ItemStack stack = user.func_184582_a(slot);
			NBTTagList enchantments = stack.func_77986_q();
			for (int i = 0; i < enchantments.func_74745_c(); i++) {
				if (enchantments.func_150305_b(i).func_74762_e("id") == Enchantment.func_185258_b(MobMash.CURSED_ENCHANT)) {
					EntityCursedTool cursedItem = new EntityCursedTool(user.field_70170_p);
					cursedItem.func_70080_a(user.field_70165_t, user.field_70163_u, user.field_70161_v, user.field_70177_z, user.field_70125_A);
					// The stack goes to the tool before the slot is set to
					// ItemStack.field_190927_a, so the tool is given the very stack the user
					// loses.
					cursedItem.setItem(stack);
					user.field_70170_p.func_72838_d(cursedItem);
					user.func_184201_a(slot, ItemStack.field_190927_a);
					// Only a living target is passed to the tool's func_70624_b; any other entity
					// leaves the tool without one.
					if (target instanceof EntityLivingBase) {
						cursedItem.func_70624_b((EntityLivingBase)target);
					}
				}
			}
		}
	}
	
	/**
	 * Same routine as func_151368_a, with the attacker in place of the target.
	 */
	public void func_151367_b(EntityLivingBase user, Entity attacker, int level) {
		for (EntityEquipmentSlot slot : EntityEquipmentSlot.values()) {
			ItemStack stack = user.func_184582_a(slot);
			NBTTagList enchantments = stack.func_77986_q();
			for (int i = 0; i < enchantments.func_74745_c(); i++) {
				if (enchantments.func_150305_b(i).func_74762_e("id") == Enchantment.func_185258_b(MobMash.CURSED_ENCHANT)) {
					EntityCursedTool cursedItem = new EntityCursedTool(user.field_70170_p);
					cursedItem.func_70080_a(user.field_70165_t, user.field_70163_u, user.field_70161_v, user.field_70177_z, user.field_70125_A);
					cursedItem.setItem(stack);
					user.field_70170_p.func_72838_d(cursedItem);
					user.func_184201_a(slot, ItemStack.field_190927_a);
					if (attacker instanceof EntityLivingBase) {
						cursedItem.func_70624_b((EntityLivingBase)attacker);
					}
				}
			}
		}
	}
}
