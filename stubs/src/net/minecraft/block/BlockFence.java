// Stand-in for Minecraft's net.minecraft.block.BlockFence.
package net.minecraft.block;

public class BlockFence extends Block {
    public BlockFence(String name, float hardness, boolean fullCube, int lightValue) { super(name, hardness, fullCube, lightValue); }
}
