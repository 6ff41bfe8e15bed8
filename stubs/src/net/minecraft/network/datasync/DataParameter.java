// Stand-in for Minecraft's net.minecraft.network.datasync.DataParameter.
package net.minecraft.network.datasync;

public class DataParameter<T> {
    private final int id;

    /**
     * The serializer is not kept.
     */
    public DataParameter(int id, DataSerializer<T> serializer) {
        this.id = id;
    }

    public int func_187155_a() { return this.id; }
}
