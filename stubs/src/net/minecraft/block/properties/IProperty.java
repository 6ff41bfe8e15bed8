// Stand-in for Minecraft's net.minecraft.block.properties.IProperty.
package net.minecraft.block.properties;

public interface IProperty<T extends Comparable<T>> {
    String func_177701_a();
}
