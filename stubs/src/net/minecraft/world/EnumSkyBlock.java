// Stand-in for Minecraft's net.minecraft.world.EnumSkyBlock.
package net.minecraft.world;

public enum EnumSkyBlock { SKY, BLOCK }
