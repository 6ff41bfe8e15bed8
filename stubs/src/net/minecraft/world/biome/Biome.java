// Stand-in for Minecraft's net.minecraft.world.biome.Biome.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.passive.EntityChicken;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.passive.EntitySheep;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Biome extends IForgeRegistryEntry.Impl<Biome> {
    private final Biome.TempCategory tempCategory;
    protected final List<Biome.SpawnListEntry> field_76761_J = new ArrayList<Biome.SpawnListEntry>();
    protected final List<Biome.SpawnListEntry> field_76762_K = new ArrayList<Biome.SpawnListEntry>();
    protected final List<Biome.SpawnListEntry> field_76755_L = new ArrayList<Biome.SpawnListEntry>();
    protected final List<Biome.SpawnListEntry> field_82914_M = new ArrayList<Biome.SpawnListEntry>();

    /** A biome with animals gets the four farm animals every overworld land biome has. */
    public Biome(String name, Biome.TempCategory tempCategory, boolean animals) {
        this.setRegistryName("minecraft:" + name);
        this.tempCategory = tempCategory;
        // Only the four creatures are added; Minecraft's default biome also lists monsters and
        // bats, which stay empty here.
        if (animals) {
            this.field_76762_K.add(new Biome.SpawnListEntry(EntitySheep.class, 12, 4, 4));
            this.field_76762_K.add(new Biome.SpawnListEntry(EntityPig.class, 10, 4, 4));
            this.field_76762_K.add(new Biome.SpawnListEntry(EntityChicken.class, 10, 4, 4));
            this.field_76762_K.add(new Biome.SpawnListEntry(EntityCow.class, 8, 4, 4));
        }
    }

    public List<Biome.SpawnListEntry> func_76747_a(EnumCreatureType type) {
        switch (type) {
            case MONSTER: return this.field_76761_J;
            case CREATURE: return this.field_76762_K;
            case WATER_CREATURE: return this.field_76755_L;
            default: return this.field_82914_M;
        }
    }

    public Biome.TempCategory func_150561_m() { return this.tempCategory; }
    @Override public String toString() { return String.valueOf(this.getRegistryName()); }

    public static class SpawnListEntry {
        public Class<? extends EntityLiving> field_76300_b;
        public int field_76292_a;
        public int field_76301_c;
        public int field_76299_d;

        public SpawnListEntry(Class<? extends EntityLiving> entityClass, int weight, int min, int max) {
            this.field_76300_b = entityClass;
            this.field_76292_a = weight;
            this.field_76301_c = min;
            this.field_76299_d = max;
        }
    }

    public static enum TempCategory { OCEAN, COLD, MEDIUM, WARM }
}
