// Stand-in for Forge's net.minecraftforge.fml.common.registry.EntityRegistry.
package net.minecraftforge.fml.common.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;

public class EntityRegistry {
    private static final EntityRegistry INSTANCE = new EntityRegistry();
    private final Map<Class<? extends Entity>, EntityRegistration> registrations = new LinkedHashMap<Class<? extends Entity>, EntityRegistration>();

    public static EntityRegistry instance() { return INSTANCE; }

    /**
     * The mod, tracking range, update frequency and velocity flag are ignored here; Forge keeps
     * them for entity tracking.
     */
    public static void registerModEntity(ResourceLocation registryName, Class<? extends Entity> entityClass, String entityName, int id, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates) {
        if (INSTANCE.registrations.containsKey(entityClass)) throw new IllegalArgumentException("Entity class registered twice: " + entityClass);
        INSTANCE.registrations.put(entityClass, new EntityRegistration(registryName, entityClass, entityName, id));
        EntityList.register(registryName, entityClass);
    }

    public static void registerModEntity(ResourceLocation registryName, Class<? extends Entity> entityClass, String entityName, int id, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates, int eggPrimary, int eggSecondary) {
        registerModEntity(registryName, entityClass, entityName, id, mod, trackingRange, updateFrequency, sendsVelocityUpdates);
        EntityList.field_75627_a.put(registryName, new EntityList.EntityEggInfo(registryName, eggPrimary, eggSecondary));
    }

    /** Adds the entry to each biome's list for that type, or updates the entry already there. */
    public static void addSpawn(Class<? extends EntityLiving> entityClass, int weightedProb, int min, int max, EnumCreatureType typeOfCreature, Biome... biomes) {
        for (Biome biome : biomes) {
            Biome.SpawnListEntry found = null;
            for (Biome.SpawnListEntry entry : biome.func_76747_a(typeOfCreature)) {
                if (entry.field_76300_b == entityClass) found = entry;
            }
            if (found == null) {
                biome.func_76747_a(typeOfCreature).add(new Biome.SpawnListEntry(entityClass, weightedProb, min, max));
            } else {
                found.field_76292_a = weightedProb;
                found.field_76301_c = min;
                found.field_76299_d = max;
            }
        }
    }

    /**
     * keepLooking is ignored and only the exact class matches, whereas Forge also walks up
     * superclasses.
     */
    public EntityRegistration lookupModSpawn(Class<? extends Entity> entityClass, boolean keepLooking) { return this.registrations.get(entityClass); }

    public static class EntityRegistration {
        private final ResourceLocation registryName;
        private final Class<? extends Entity> entityClass;
        private final String entityName;
        private final int modId;

        EntityRegistration(ResourceLocation registryName, Class<? extends Entity> entityClass, String entityName, int modId) {
            this.registryName = registryName;
            this.entityClass = entityClass;
            this.entityName = entityName;
            this.modId = modId;
        }

        public ResourceLocation getRegistryName() { return this.registryName; }
        public Class<? extends Entity> getEntityClass() { return this.entityClass; }
        public String getEntityName() { return this.entityName; }
        public int getModEntityId() { return this.modId; }
    }
}
