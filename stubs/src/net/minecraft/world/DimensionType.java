// Stand-in for Minecraft's net.minecraft.world.DimensionType.
package net.minecraft.world;

public enum DimensionType { OVERWORLD, NETHER, THE_END }
