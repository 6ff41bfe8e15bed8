// Stand-in for Minecraft's net.minecraft.potion.PotionEffect.
package net.minecraft.potion;

public class PotionEffect {
    private final Potion potion;
    private int duration;

    public PotionEffect(Potion potion, int duration) { this(potion, duration, 0); }

    public PotionEffect(Potion potion, int duration, int amplifier) {
        this.potion = potion;
        this.duration = duration;
    }

    public Potion func_188419_a() { return this.potion; }
    /** One tick passes; false once the effect has run out. */
    public boolean func_76455_a() { return --this.duration > 0; }
}
