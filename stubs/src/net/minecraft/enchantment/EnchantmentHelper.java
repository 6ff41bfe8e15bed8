// Stand-in for Minecraft's net.minecraft.enchantment.EnchantmentHelper.
package net.minecraft.enchantment;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

public class EnchantmentHelper {
    /** Extra melee damage the stack's enchantments give against that kind of creature. */
    public static float func_152377_a(ItemStack stack, EnumCreatureAttribute type) {
        float damage = 0.0F;
        NBTTagList list = stack.func_77986_q();
        for (int i = 0; i < list.func_74745_c(); ++i) {
            Enchantment enchantment = Enchantment.func_185262_c(list.func_150305_b(i).func_74762_e("id"));
            if (enchantment != null) damage += enchantment.func_152376_a(list.func_150305_b(i).func_74762_e("lvl"), type);
        }
        return damage;
    }

    /** Efficiency level of the held tool; the stand-in has no efficiency enchantment. */
    public static int func_185293_e(EntityLivingBase entity) { return 0; }

    /** The user was hurt by the attacker: every enchantment the user wears reacts. */
    public static void func_151384_a(EntityLivingBase user, Entity attacker) {
        for (EntityEquipmentSlot slot : EntityEquipmentSlot.values()) {
            for (Object[] e : enchantments(user.func_184582_a(slot))) ((Enchantment)e[0]).func_151367_b(user, attacker, (Integer)e[1]);
        }
    }

    /** The user hit the target: every enchantment the user holds reacts. */
    public static void func_151385_b(EntityLivingBase user, Entity target) {
        for (EntityEquipmentSlot slot : EntityEquipmentSlot.values()) {
            for (Object[] e : enchantments(user.func_184582_a(slot))) ((Enchantment)e[0]).func_151368_a(user, target, (Integer)e[1]);
        }
    }

    private static java.util.List<Object[]> enchantments(ItemStack stack) {
        java.util.List<Object[]> found = new java.util.ArrayList<Object[]>();
        NBTTagList list = stack.func_77986_q();
        for (int i = 0; i < list.func_74745_c(); ++i) {
            NBTTagCompound entry = list.func_150305_b(i);
            Enchantment enchantment = Enchantment.func_185262_c(entry.func_74762_e("id"));
            if (enchantment != null) found.add(new Object[] { enchantment, entry.func_74762_e("lvl") });
        }
        return found;
    }
}
