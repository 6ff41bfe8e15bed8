// Stand-in for Minecraft's net.minecraft.world.storage.loot.LootPool: rolls weighted entries.
package net.minecraft.world.storage.loot;

import java.util.Collection;
import java.util.Random;

import net.minecraft.item.ItemStack;
import net.minecraft.world.storage.loot.conditions.LootCondition;

public class LootPool {
    private final LootEntry[] lootEntries;
    private final LootCondition[] poolConditions;
    private final RandomValueRange rolls;
    private final RandomValueRange bonusRolls;
    private final String name;

    public LootPool(LootEntry[] entries, LootCondition[] conditions, RandomValueRange rolls, RandomValueRange bonusRolls, String name) {
        this.lootEntries = entries;
        this.poolConditions = conditions;
        this.rolls = rolls;
        this.bonusRolls = bonusRolls;
        this.name = name;
    }

    public String getName() { return this.name; }
    public LootEntry[] getEntries() { return this.lootEntries; }

    public void func_186449_b(Collection<ItemStack> stacks, Random rand, LootContext context) {
        for (LootCondition condition : this.poolConditions) {
            if (!condition.func_186618_a(rand, context)) return;
        }
        // Bonus rolls and luck are left out, and entry conditions are never checked; Minecraft
        // adds bonus rolls scaled by luck and draws only among entries whose conditions pass.
        for (int roll = this.rolls.func_186511_a(rand); roll > 0; --roll) {
            int total = 0;
            for (LootEntry entry : this.lootEntries) total += entry.func_186361_a(0.0F);
            if (total <= 0) return;
            int pick = rand.nextInt(total);
            for (LootEntry entry : this.lootEntries) {
                pick -= entry.func_186361_a(0.0F);
                if (pick < 0) {
                    entry.func_186363_a(stacks, rand, context);
                    break;
                }
            }
        }
    }
}
