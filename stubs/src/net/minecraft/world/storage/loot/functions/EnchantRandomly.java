// Stand-in for Minecraft's net.minecraft.world.storage.loot.functions.EnchantRandomly.
package net.minecraft.world.storage.loot.functions;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.item.ItemStack;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraft.world.storage.loot.conditions.LootCondition;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class EnchantRandomly extends LootFunction {
    private final List<Enchantment> enchantments;

    public EnchantRandomly(LootCondition[] conditions, List<Enchantment> enchantments) {
        super(conditions);
        this.enchantments = enchantments;
    }

    /** One enchantment from the list (or from all of them) at a random level. */
    @Override
    public ItemStack func_186553_a(ItemStack stack, Random rand, LootContext context) {
        // An empty list allows any registered enchantment here; Minecraft keeps only those fitting
        // the stack and makes books enchanted books.
        List<Enchantment> choices = this.enchantments == null || this.enchantments.isEmpty()
            ? new ArrayList<Enchantment>(ForgeRegistries.ENCHANTMENTS.getValuesCollection()) : this.enchantments;
        if (choices.isEmpty()) return stack;
        Enchantment enchantment = choices.get(rand.nextInt(choices.size()));
        stack.func_77966_a(enchantment, enchantment.func_77319_d() + rand.nextInt(enchantment.func_77325_b() - enchantment.func_77319_d() + 1));
        return stack;
    }
}
