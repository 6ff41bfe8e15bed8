// Stand-in for Minecraft's net.minecraft.enchantment.EnumEnchantmentType.
package net.minecraft.enchantment;

public enum EnumEnchantmentType { ALL }
