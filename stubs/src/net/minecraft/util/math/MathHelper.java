// Stand-in for Minecraft's net.minecraft.util.math.MathHelper.
package net.minecraft.util.math;

public class MathHelper {
    public static float func_76131_a(float value, float min, float max) { return value < min ? min : value > max ? max : value; }
    public static float func_76142_g(float degrees) {
        degrees %= 360.0F;
        return degrees >= 180.0F ? degrees - 360.0F : degrees < -180.0F ? degrees + 360.0F : degrees;
    }
}
