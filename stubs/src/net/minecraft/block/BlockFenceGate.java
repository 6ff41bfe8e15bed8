// Stand-in for Minecraft's net.minecraft.block.BlockFenceGate.
package net.minecraft.block;

public class BlockFenceGate extends Block {
    public BlockFenceGate(String name, float hardness, boolean fullCube, int lightValue) { super(name, hardness, fullCube, lightValue); }
}
