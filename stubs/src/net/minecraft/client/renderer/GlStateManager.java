// Stand-in for Minecraft's net.minecraft.client.renderer.GlStateManager: records the calls.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

/**
 * Records calls; Minecraft's changes OpenGL state instead.
 */
public class GlStateManager {
    public static final List<String> CALLS = new ArrayList<String>();

    public static void func_179152_a(float x, float y, float z) { CALLS.add("scale " + x + " " + y + " " + z); }
    public static void func_179124_c(float red, float green, float blue) { CALLS.add("color " + red + " " + green + " " + blue); }
}
