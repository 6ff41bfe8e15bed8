// Stand-in for Minecraft's net.minecraft.entity.EntityList: entity classes by registry name.
package net.minecraft.entity;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class EntityList {
    public static final Map<ResourceLocation, EntityList.EntityEggInfo> field_75627_a = new LinkedHashMap<ResourceLocation, EntityList.EntityEggInfo>();
    private static final Map<ResourceLocation, Class<? extends Entity>> BY_NAME = new LinkedHashMap<ResourceLocation, Class<? extends Entity>>();

    /** Called by the entity registry. */
    public static void register(ResourceLocation name, Class<? extends Entity> clazz) { BY_NAME.put(name, clazz); }

    public static Class<? extends Entity> getClass(ResourceLocation key) { return BY_NAME.get(key); }
    public static Set<ResourceLocation> func_180124_b() { return BY_NAME.keySet(); }

    public static ResourceLocation func_191306_a(Class<? extends Entity> clazz) {
        for (Map.Entry<ResourceLocation, Class<? extends Entity>> e : BY_NAME.entrySet()) {
            if (e.getValue() == clazz) return e.getKey();
        }
        return null;
    }

    public static ResourceLocation func_191301_a(Entity entity) { return func_191306_a(entity.getClass()); }

    public static Entity func_188429_b(ResourceLocation name, World world) {
        Class<? extends Entity> clazz = BY_NAME.get(name);
        try {
            return clazz == null ? null : clazz.getConstructor(World.class).newInstance(world);
        } catch (Exception e) {
            // A failing constructor throws here, while Minecraft prints the error and returns
            // null.
            throw new RuntimeException("Cannot create " + name, e);
        }
    }

    public static class EntityEggInfo {
        public final ResourceLocation field_75613_a;
        public final int field_75611_b;
        public final int field_75612_c;

        public EntityEggInfo(ResourceLocation id, int primaryColor, int secondaryColor) {
            this.field_75613_a = id;
            this.field_75611_b = primaryColor;
            this.field_75612_c = secondaryColor;
        }
    }
}
