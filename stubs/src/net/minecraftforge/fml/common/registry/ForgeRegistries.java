// Stand-in for Forge's net.minecraftforge.fml.common.registry.ForgeRegistries.
package net.minecraftforge.fml.common.registry;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.item.Item;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * This stub holds just these four registries; Forge's class also has blocks, entities, potions,
 * recipes and others.
 */
public class ForgeRegistries {
    public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<Item>();
    public static final IForgeRegistry<Enchantment> ENCHANTMENTS = new ForgeRegistry<Enchantment>();
    public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<SoundEvent>();
    public static final IForgeRegistry<Biome> BIOMES = new ForgeRegistry<Biome>();

    static {
        // The vanilla items and biomes register themselves when their holder classes load.
        try {
            Class.forName("net.minecraft.init.Items");
            Class.forName("net.minecraft.init.Biomes");
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
