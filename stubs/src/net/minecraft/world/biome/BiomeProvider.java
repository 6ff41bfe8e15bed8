// Stand-in for Minecraft's net.minecraft.world.biome.BiomeProvider: the generator's biome is the
// world's biome at that place.
package net.minecraft.world.biome;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BiomeProvider {
    private final World world;

    public BiomeProvider(World world) { this.world = world; }

    public Biome func_180631_a(BlockPos pos) { return this.world.func_180494_b(pos); }
}
