// Stand-in for Minecraft's net.minecraft.potion.Potion.
package net.minecraft.potion;

public class Potion {
    private final String name;

    public Potion(String name) { this.name = name; }

    @Override public String toString() { return this.name; }
}
