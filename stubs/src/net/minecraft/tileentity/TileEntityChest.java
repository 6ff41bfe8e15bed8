// Stand-in for Minecraft's net.minecraft.tileentity.TileEntityChest.
package net.minecraft.tileentity;

public class TileEntityChest extends TileEntityLockableLoot {}
