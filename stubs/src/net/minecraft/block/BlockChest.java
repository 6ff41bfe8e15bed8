// Stand-in for Minecraft's net.minecraft.block.BlockChest.
package net.minecraft.block;

import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.world.World;

public class BlockChest extends Block {
    public BlockChest(String name) { super(name, 2.5F, false, 0); }

    @Override public TileEntity createTileEntity(World world, IBlockState state) { return new TileEntityChest(); }
}
