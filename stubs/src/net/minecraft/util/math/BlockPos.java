// Stand-in for Minecraft's net.minecraft.util.math.BlockPos.
package net.minecraft.util.math;

import net.minecraft.entity.Entity;

public class BlockPos extends Vec3i {
    public BlockPos(int x, int y, int z) { super(x, y, z); }
    public BlockPos(double x, double y, double z) { super((int)Math.floor(x), (int)Math.floor(y), (int)Math.floor(z)); }
    public BlockPos(Entity entity) { this(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v); }

    /**
     * Always builds a new position, even for a zero offset, where Minecraft returns this same
     * instance.
     */
    public BlockPos func_177982_a(int x, int y, int z) { return new BlockPos(this.x + x, this.y + y, this.z + z); }
    public BlockPos func_177971_a(Vec3i v) { return this.func_177982_a(v.func_177958_n(), v.func_177956_o(), v.func_177952_p()); }
    public BlockPos func_177984_a() { return this.func_177981_b(1); }
    public BlockPos func_177981_b(int n) { return this.func_177982_a(0, n, 0); }
    public BlockPos func_177977_b() { return this.func_177979_c(1); }
    public BlockPos func_177979_c(int n) { return this.func_177982_a(0, -n, 0); }

    public static class MutableBlockPos extends BlockPos {
        public MutableBlockPos() { super(0, 0, 0); }

        public MutableBlockPos func_181079_c(int x, int y, int z) {
            this.x = x;
            this.y = y;
            this.z = z;
            return this;
        }
    }
}
