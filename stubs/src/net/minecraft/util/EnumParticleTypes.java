// Stand-in for Minecraft's net.minecraft.util.EnumParticleTypes.
package net.minecraft.util;

public enum EnumParticleTypes { SMOKE_NORMAL, CRIT, ITEM_CRACK, BLOCK_DUST }
