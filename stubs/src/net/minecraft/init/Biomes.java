// Stand-in for Minecraft's net.minecraft.init.Biomes.
package net.minecraft.init;

import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class Biomes {
    public static final Biome field_76771_b = register(new Biome("ocean", Biome.TempCategory.OCEAN, false));
    public static final Biome field_76772_c = register(new Biome("plains", Biome.TempCategory.MEDIUM, true));
    public static final Biome field_76769_d = register(new Biome("desert", Biome.TempCategory.WARM, false));
    public static final Biome field_76770_e = register(new Biome("extreme_hills", Biome.TempCategory.MEDIUM, true));
    public static final Biome field_76767_f = register(new Biome("forest", Biome.TempCategory.MEDIUM, true));
    public static final Biome field_76768_g = register(new Biome("taiga", Biome.TempCategory.MEDIUM, true));
    public static final Biome field_76780_h = register(new Biome("swampland", Biome.TempCategory.MEDIUM, true));
    public static final Biome field_76781_i = register(new Biome("river", Biome.TempCategory.MEDIUM, false));
    public static final Biome field_76778_j = register(new Biome("hell", Biome.TempCategory.WARM, false));
    public static final Biome field_76779_k = register(new Biome("sky", Biome.TempCategory.MEDIUM, false));
    public static final Biome field_76787_r = register(new Biome("beaches", Biome.TempCategory.MEDIUM, false));
    public static final Biome field_76782_w = register(new Biome("jungle", Biome.TempCategory.MEDIUM, true));
    public static final Biome field_76792_x = register(new Biome("jungle_hills", Biome.TempCategory.MEDIUM, true));
    public static final Biome field_150574_L = register(new Biome("jungle_edge", Biome.TempCategory.MEDIUM, true));
    public static final Biome field_150583_P = register(new Biome("birch_forest", Biome.TempCategory.MEDIUM, true));
    public static final Biome field_150585_R = register(new Biome("roofed_forest", Biome.TempCategory.MEDIUM, true));
    public static final Biome field_150578_U = register(new Biome("redwood_taiga", Biome.TempCategory.MEDIUM, true));
    public static final Biome field_150580_W = register(new Biome("extreme_hills_with_trees", Biome.TempCategory.MEDIUM, true));
    public static final Biome field_185440_P = register(new Biome("void", Biome.TempCategory.MEDIUM, false));

    /**
     * Each biome is made and registered here; Minecraft's list only looks each biome up by name in
     * the biome registry.
     */
    private static Biome register(Biome biome) {
        ForgeRegistries.BIOMES.register(biome);
        return biome;
    }
}
