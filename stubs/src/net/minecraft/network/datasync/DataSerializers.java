// Stand-in for Minecraft's net.minecraft.network.datasync.DataSerializers.
package net.minecraft.network.datasync;

import net.minecraft.nbt.NBTTagCompound;

/**
 * Empty markers here; nothing is written or read.
 */
public class DataSerializers {
    public static final DataSerializer<Integer> field_187192_b = new DataSerializer<Integer>() {};
    public static final DataSerializer<String> field_187194_d = new DataSerializer<String>() {};
    public static final DataSerializer<Boolean> field_187198_h = new DataSerializer<Boolean>() {};
    public static final DataSerializer<NBTTagCompound> field_192734_n = new DataSerializer<NBTTagCompound>() {};
}
