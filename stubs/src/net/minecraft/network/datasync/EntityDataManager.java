// Stand-in for Minecraft's net.minecraft.network.datasync.EntityDataManager: the synced values of
// one entity, each key registered once with its default.
package net.minecraft.network.datasync;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;

public class EntityDataManager {
    private static int nextId;
    private final Map<DataParameter<?>, Object> entries = new HashMap<DataParameter<?>, Object>();

    public EntityDataManager(Entity entity) {}

    /**
     * Ids come from one counter shared by all classes, while Minecraft numbers keys per entity
     * class and rejects ids above 254.
     */
    public static <T> DataParameter<T> func_187226_a(Class<? extends Entity> clazz, DataSerializer<T> serializer) {
        return new DataParameter<T>(nextId++, serializer);
    }

    public <T> void func_187214_a(DataParameter<T> key, T value) {
        if (this.entries.containsKey(key)) throw new IllegalArgumentException("Duplicate id value for " + key.func_187155_a() + "!");
        this.entries.put(key, value);
    }

    @SuppressWarnings("unchecked")
    public <T> T func_187225_a(DataParameter<T> key) {
        if (!this.entries.containsKey(key)) throw new IllegalArgumentException("Could not find key " + key.func_187155_a());
        return (T)this.entries.get(key);
    }

    public <T> void func_187227_b(DataParameter<T> key, T value) {
        this.func_187225_a(key);
        this.entries.put(key, value);
    }
}
