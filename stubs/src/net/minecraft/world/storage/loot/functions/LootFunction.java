// Stand-in for Minecraft's net.minecraft.world.storage.loot.functions.LootFunction.
package net.minecraft.world.storage.loot.functions;

import java.util.Random;

import net.minecraft.item.ItemStack;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraft.world.storage.loot.conditions.LootCondition;

public abstract class LootFunction {
    /**
     * Conditions are dropped here, unlike Minecraft, which keeps them.
     */
    protected LootFunction(LootCondition[] conditions) {}

    public abstract ItemStack func_186553_a(ItemStack stack, Random rand, LootContext context);
}
