// Stand-in for Minecraft's net.minecraft.world.storage.loot.LootTableManager: reads
// assets/<domain>/loot_tables/<path>.json from the class path (item entries with set_count, and
// empty entries), empty for tables the stand-in does not ship, and posts LootTableLoadEvent once
// per table.
package net.minecraft.world.storage.loot;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.storage.loot.conditions.LootCondition;
import net.minecraft.world.storage.loot.functions.LootFunction;
import net.minecraft.world.storage.loot.functions.SetCount;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.LootTableLoadEvent;

/**
 * Only item entries and their set_count functions are read here; Minecraft's loot tables also
 * apply other functions, conditions and nested loot_table entries.
 */
public class LootTableManager {
    private final Map<ResourceLocation, LootTable> tables = new HashMap<ResourceLocation, LootTable>();

    public LootTable func_186521_a(ResourceLocation name) {
        LootTable table = this.tables.get(name);
        if (table == null) {
            table = load(name);
            MinecraftForge.EVENT_BUS.post(new LootTableLoadEvent(name, table));
            this.tables.put(name, table);
        }
        return table;
    }

    private static LootTable load(ResourceLocation name) {
        List<LootPool> pools = new ArrayList<LootPool>();
        InputStream in = LootTableManager.class.getResourceAsStream("/assets/" + name.func_110624_b() + "/loot_tables/" + name.func_110623_a() + ".json");
        if (in != null) {
            JsonObject json = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            int index = 0;
            for (JsonElement p : json.getAsJsonArray("pools")) {
                JsonObject pool = p.getAsJsonObject();
                List<LootEntry> entries = new ArrayList<LootEntry>();
                for (JsonElement e : pool.getAsJsonArray("entries")) entries.add(entry(e.getAsJsonObject()));
                String poolName = pool.has("name") ? pool.get("name").getAsString() : index == 0 ? "main" : "pool" + index;
                pools.add(new LootPool(entries.toArray(new LootEntry[0]), new LootCondition[0], range(pool.get("rolls")),
                    pool.has("bonus_rolls") ? range(pool.get("bonus_rolls")) : new RandomValueRange(0.0F), poolName));
                ++index;
            }
        }
        return new LootTable(pools.toArray(new LootPool[0]));
    }

    private static LootEntry entry(JsonObject json) {
        int weight = json.has("weight") ? json.get("weight").getAsInt() : 1;
        String entryName = json.has("entryName") ? json.get("entryName").getAsString() : json.has("name") ? json.get("name").getAsString() : "empty";
        // Every non-item entry yields nothing here, whereas Minecraft rolls the referenced table
        // for a loot_table entry.
        if (!"item".equals(json.get("type").getAsString())) {
            return new LootEntry(weight, 0, new LootCondition[0], entryName) {
                @Override public void func_186363_a(Collection<ItemStack> stacks, Random rand, LootContext context) {}
            };
        }
        List<LootFunction> functions = new ArrayList<LootFunction>();
        if (json.has("functions")) {
            for (JsonElement f : json.getAsJsonArray("functions")) {
                JsonObject function = f.getAsJsonObject();
                // Functions other than set_count are silently dropped here.
                if ("set_count".equals(function.get("function").getAsString())) functions.add(new SetCount(new LootCondition[0], range(function.get("count"))));
            }
        }
        Item item = Item.func_111206_d(json.get("name").getAsString());
        if (item == null) throw new IllegalArgumentException("Unknown loot item " + json.get("name"));
        return new LootEntryItem(item, weight, 0, functions.toArray(new LootFunction[0]), new LootCondition[0], entryName);
    }

    private static RandomValueRange range(JsonElement json) {
        if (json.isJsonPrimitive()) return new RandomValueRange(json.getAsFloat());
        return new RandomValueRange(json.getAsJsonObject().get("min").getAsFloat(), json.getAsJsonObject().get("max").getAsFloat());
    }
}
