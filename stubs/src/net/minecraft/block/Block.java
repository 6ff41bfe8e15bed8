// Stand-in for Minecraft's net.minecraft.block.Block: a name, a hardness (-1 unbreakable), whether
// it is a full solid cube, and the light it gives.
package net.minecraft.block;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Block extends IForgeRegistryEntry.Impl<Block> {
    private final IBlockState defaultState = new State(this, new HashMap<IProperty<?>, Comparable<?>>());
    protected final float field_149782_v;
    protected final boolean fullCube;
    protected final int field_149784_t;

    public Block(String name, float hardness, boolean fullCube, int lightValue) {
        this.setRegistryName("minecraft:" + name);
        this.field_149782_v = hardness;
        this.fullCube = fullCube;
        this.field_149784_t = lightValue;
    }

    public final IBlockState func_176223_P() { return this.defaultState; }
    public int getLightValue(IBlockState state) { return this.field_149784_t; }
    public TileEntity createTileEntity(World world, IBlockState state) { return null; }
    @Override public String toString() { return "Block{" + this.getRegistryName() + "}"; }

    private static class State implements IBlockState {
        private final Block block;
        private final Map<IProperty<?>, Comparable<?>> values;

        State(Block block, Map<IProperty<?>, Comparable<?>> values) {
            this.block = block;
            this.values = values;
        }

        @Override public Block func_177230_c() { return this.block; }
        @SuppressWarnings("unchecked")
        @Override public <T extends Comparable<T>> T func_177229_b(IProperty<T> property) {
            // An unset property whose name starts with has_ reads as false in this stub and any
            // other unset one as null; Minecraft's block states throw IllegalArgumentException for
            // a property they lack.
            if (!this.values.containsKey(property) && property.func_177701_a().startsWith("has_")) return (T)Boolean.FALSE;
            return (T)this.values.get(property);
        }
        @Override public <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value) {
            // Each set makes a new State compared by value, where Minecraft returns a precomputed
            // state.
            Map<IProperty<?>, Comparable<?>> copy = new HashMap<IProperty<?>, Comparable<?>>(this.values);
            copy.put(property, value);
            return new State(this.block, copy);
        }
        @Override public float func_185887_b(World world, BlockPos pos) { return this.block.field_149782_v; }
        @Override public boolean func_191058_s() { return this.block.fullCube; }
        @Override public boolean equals(Object o) { return o instanceof State && ((State)o).block == this.block && ((State)o).values.equals(this.values); }
        @Override public int hashCode() { return this.block.hashCode() * 31 + this.values.hashCode(); }
    }
}
