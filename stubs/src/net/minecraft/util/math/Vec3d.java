// Stand-in for Minecraft's net.minecraft.util.math.Vec3d.
package net.minecraft.util.math;

public class Vec3d {
    public final double field_72450_a;
    public final double field_72448_b;
    public final double field_72449_c;

    public Vec3d(double x, double y, double z) {
        this.field_72450_a = x;
        this.field_72448_b = y;
        this.field_72449_c = z;
    }

    public double func_72433_c() { return Math.sqrt(this.func_72430_b(this)); }
    public double func_72430_b(Vec3d v) { return this.field_72450_a * v.field_72450_a + this.field_72448_b * v.field_72448_b + this.field_72449_c * v.field_72449_c; }
    public Vec3d func_72432_b() {
        double d = this.func_72433_c();
        return d < 1.0E-4D ? new Vec3d(0, 0, 0) : new Vec3d(this.field_72450_a / d, this.field_72448_b / d, this.field_72449_c / d);
    }
}
