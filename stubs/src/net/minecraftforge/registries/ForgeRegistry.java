// Stand-in for Forge's net.minecraftforge.registries.ForgeRegistry: entries by name, numeric ids in order.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class ForgeRegistry<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V> {
    private final Map<ResourceLocation, V> byName = new LinkedHashMap<ResourceLocation, V>();
    /**
     * Ids are simply registration order from 0; Forge allocates ids through its own id map.
     */
    private final List<V> byId = new ArrayList<V>();

    @Override public void register(V value) {
        if (value.getRegistryName() == null || this.byName.containsKey(value.getRegistryName())) {
            throw new IllegalArgumentException("Missing or duplicate registry name: " + value.getRegistryName());
        }
        this.byName.put(value.getRegistryName(), value);
        this.byId.add(value);
    }

    @Override public V getValue(ResourceLocation key) { return this.byName.get(key); }
    public V getValue(int id) { return id >= 0 && id < this.byId.size() ? this.byId.get(id) : null; }
    public int getID(V value) { return this.byId.indexOf(value); }
    @Override public Collection<V> getValuesCollection() { return this.byName.values(); }
    @Override public Iterator<V> iterator() { return this.byName.values().iterator(); }
}
