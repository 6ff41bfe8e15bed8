// Stand-in for Minecraft's net.minecraft.block.BlockJukebox.
package net.minecraft.block;

import net.minecraft.block.properties.PropertyBool;

public class BlockJukebox extends Block {
    public static final PropertyBool field_176432_a = PropertyBool.func_177716_a("has_record");

    public BlockJukebox() { super("jukebox", 2.0F, true, 0); }
}
