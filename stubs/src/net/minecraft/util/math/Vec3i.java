// Stand-in for Minecraft's net.minecraft.util.math.Vec3i.
package net.minecraft.util.math;

public class Vec3i {
    protected int x;
    protected int y;
    protected int z;

    public Vec3i(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int func_177958_n() { return this.x; }
    public int func_177956_o() { return this.y; }
    public int func_177952_p() { return this.z; }
    @Override public boolean equals(Object o) {
        return o instanceof Vec3i && ((Vec3i)o).x == this.x && ((Vec3i)o).y == this.y && ((Vec3i)o).z == this.z;
    }
    @Override public int hashCode() { return (this.y + this.z * 31) * 31 + this.x; }
    /**
     * Prints "[1, 2, 3]" where Minecraft prints BlockPos{x=1, y=2, z=3}.
     */
    @Override public String toString() { return "[" + this.x + ", " + this.y + ", " + this.z + "]"; }
}
