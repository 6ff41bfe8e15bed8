// Stand-in for Minecraft's net.minecraft.world.storage.loot.RandomValueRange.
package net.minecraft.world.storage.loot;

import java.util.Random;

public class RandomValueRange {
    private final float min;
    private final float max;

    public RandomValueRange(float value) { this(value, value); }

    public RandomValueRange(float min, float max) {
        this.min = min;
        this.max = max;
    }

    public int func_186511_a(Random rand) {
        int low = (int)Math.floor(this.min), high = (int)Math.floor(this.max);
        return low >= high ? low : low + rand.nextInt(high - low + 1);
    }
}
