// Stand-in for Minecraft's net.minecraft.world.storage.loot.LootTable with Forge's named pools.
package net.minecraft.world.storage.loot;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import net.minecraft.item.ItemStack;

public class LootTable {
    private final List<LootPool> pools;

    public LootTable(LootPool[] pools) { this.pools = new ArrayList<LootPool>(Arrays.asList(pools)); }

    public List<ItemStack> func_186462_a(Random rand, LootContext context) {
        List<ItemStack> stacks = new ArrayList<ItemStack>();
        for (LootPool pool : this.pools) pool.func_186449_b(stacks, rand, context);
        return stacks;
    }

    /**
     * No frozen check here; Forge throws once the table is frozen.
     */
    public void addPool(LootPool pool) {
        for (LootPool existing : this.pools) {
            if (existing.getName().equals(pool.getName())) throw new RuntimeException("Attempted to add a duplicate pool to loot table: " + pool.getName());
        }
        this.pools.add(pool);
    }

    public LootPool getPool(String name) {
        for (LootPool pool : this.pools) {
            if (pool.getName().equals(name)) return pool;
        }
        return null;
    }
}
