// Stand-in for Minecraft's net.minecraft.world.storage.loot.LootTableList.
package net.minecraft.world.storage.loot;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

public class LootTableList {
    /**
     * Only eight chest tables are registered here; Minecraft registers many more, for entities and
     * gameplay too.
     */
    private static final Set<ResourceLocation> LOOT_TABLES = new LinkedHashSet<ResourceLocation>();
    public static final ResourceLocation field_186421_c = func_186375_a(new ResourceLocation("chests/end_city_treasure"));
    public static final ResourceLocation field_186422_d = func_186375_a(new ResourceLocation("chests/simple_dungeon"));
    public static final ResourceLocation field_186423_e = func_186375_a(new ResourceLocation("chests/village_blacksmith"));
    public static final ResourceLocation field_186424_f = func_186375_a(new ResourceLocation("chests/abandoned_mineshaft"));
    public static final ResourceLocation field_186425_g = func_186375_a(new ResourceLocation("chests/nether_bridge"));
    public static final ResourceLocation field_186428_j = func_186375_a(new ResourceLocation("chests/stronghold_corridor"));
    public static final ResourceLocation field_186429_k = func_186375_a(new ResourceLocation("chests/desert_pyramid"));
    public static final ResourceLocation field_186430_l = func_186375_a(new ResourceLocation("chests/jungle_temple"));

    public static ResourceLocation func_186375_a(ResourceLocation id) {
        if (!LOOT_TABLES.add(id)) throw new IllegalArgumentException(id + " is already a registered built-in loot table");
        return id;
    }

    public static Set<ResourceLocation> func_186374_a() { return Collections.unmodifiableSet(LOOT_TABLES); }
}
