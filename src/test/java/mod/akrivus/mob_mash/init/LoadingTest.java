/*
 * Checks the mod's startup wiring after Host.load() has run once for the class. It covers the
 * config file that ModConfigs.register writes and re-reads, spawn entries, loot tables and trade
 * offers, and registry entries for the enchantment, items, models and sounds. It also covers
 * entity ids and renderers, the villager avoid tasks, the config GUI and the smelting recipe.
 * read() runs the pre-init step on a given file; tests point ModConfigs at a temporary config this
 * way and call read(Host.configFile) in finally, so later tests see the standard settings again.
 */
package mod.akrivus.mob_mash.init;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.util.*;

import mod.akrivus.mob_mash.Host;
import mod.akrivus.mob_mash.client.GuiFactory;
import mod.akrivus.mob_mash.entity.*;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.ai.EntityAIAvoidEntity;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.init.Biomes;
import net.minecraft.init.Items;
import net.minecraft.item.*;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.village.MerchantRecipe;
import net.minecraft.world.WorldServer;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.storage.loot.LootTableList;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.client.config.GuiConfig;
import net.minecraftforge.fml.client.config.IConfigElement;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class LoadingTest {
    @BeforeAll
    static void load() { Host.load(); }

    /**
     * Each call builds a pre-init event on the file and runs ModConfigs.register, which writes
     * defaults into a file that does not exist yet and loads the values in it.
     */
    private static void read(File f) { ModConfigs.register(new FMLPreInitializationEvent(f)); }

    @Test
    void preInitWritesDefaultsReadsEditsAndRegisters() throws Exception {
        File f = new File(Files.createTempDirectory("mm").toFile(), "c.cfg");
        List<Biome.SpawnListEntry> desert = Biomes.field_76769_d.func_76747_a(EnumCreatureType.CREATURE);
        // The desert nomad entry and its index are saved so finally can reinsert it at the same
        // place if the test left it removed.
        Biome.SpawnListEntry nomad = desert.stream().filter(e -> e.field_76300_b == EntityNomad.class).findFirst().get();
        int at = desert.indexOf(nomad);
        try {
            read(f);
            String cfg = new String(Files.readAllBytes(f.toPath()), "UTF-8");
            for (String s : new String[] {"preferences {", "spawning {", "behavior {", "B:\"Enable screaming?\"=true", "I:\"Mothmen spawn weight:\"=50", "B:\"Allow cursed tools to harvest on their own?\"=true"}) assertTrue(cfg.contains(s), s);
            // The edit turns every "to spawn?" flag and screaming to false and sets the mothman
            // weight to 500 and the reptomaniac weight to -5; after the reload they come back as
            // 200 and 0.
            Files.write(f.toPath(), cfg.replace("to spawn?\"=true", "to spawn?\"=false").replace("screaming?\"=true", "screaming?\"=false")
                .replace("Mothmen spawn weight:\"=50", "Mothmen spawn weight:\"=500").replace("Reptomaniac spawn weight:\"=75", "Reptomaniac spawn weight:\"=-5").getBytes("UTF-8"));
            read(f);
            assertFalse(ModConfigs.screaming || ModConfigs.spawnNomads);
            assertEquals(200, ModConfigs.mothmanWeight);
            assertEquals(0, ModConfigs.reptomaniacWeight);
            // With nomad spawning off, addSpawns must not add back the entry just removed.
            desert.remove(nomad);
            ModEntities.addSpawns();
            assertFalse(desert.stream().anyMatch(e -> e.field_76300_b == EntityNomad.class));
        } finally {
            if (!desert.contains(nomad)) desert.add(at, nomad);
            read(Host.configFile);
        }
        // All five mob loot tables must be registered under the mob_mash namespace.
        for (String t : new String[] {"mothman", "lizard_man", "crocoduck_untamed", "crocoduck_tamed", "pirate"}) assertTrue(LootTableList.func_186374_a().contains(new ResourceLocation("mob_mash", t)), t);
        // At least six trade offers exist, and the item from func_77394_a of each one is one of
        // the three listed items.
        assertTrue(ModRecipes.TRADE_OFFERS.size() >= 6);
        for (MerchantRecipe r : ModRecipes.TRADE_OFFERS) assertTrue(Arrays.asList(Items.field_151166_bC, Items.field_151043_k, Items.field_151074_bl).contains(r.func_77394_a().func_77973_b()));
    }

    @Test
    void registryEventsRegisterCurseItemsModelsAndSounds() {
        assertSame(MobMash.CURSED_ENCHANT, ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation("mob_mash:curseofliberation")));
        for (String n : new String[] {"crocoduck_egg", "raw_crocoduck", "cooked_crocoduck"}) {
            Item i = ForgeRegistries.ITEMS.getValue(new ResourceLocation("mob_mash", n));
            assertNotNull(i, n);
            assertEquals("mob_mash:" + n + "#inventory", String.valueOf(ModelLoader.MODELS.get(i)));
        }
        // Exactly eight sound events must carry the mob_mash namespace.
        assertEquals(8, ForgeRegistries.SOUND_EVENTS.getValuesCollection().stream().filter(s -> s.getRegistryName().func_110624_b().equals("mob_mash")).count());
    }

    @Test
    void initRegistersEntitiesRenderersSpawnsAndHandlerOnce() {
        // Array order is the expected mod entity id order, 0 to 15; only the first 14 get an
        // EntityList entry, and each class's renderer name is its own name with Entity swapped for
        // Render.
        Class<?>[] c = {EntityMothman.class, EntityReptomaniac.class, EntityCrocoduck.class, EntityMeme.class, EntityNomad.class, EntitySlagmite.class, EntitySandworm.class, EntityPirate.class,
            EntityUndeadNomad.class, EntitySkeletonPirate.class, EntityDoppelganger.class, EntityGhost.class, EntityGrizzlyBear.class, EntityCursedTool.class, EntityCrocoduckEgg.class, EntityChupacabra.class};
        for (int i = 0; i < c.length; ++i) {
            EntityRegistry.EntityRegistration r = EntityRegistry.instance().lookupModSpawn((Class)c[i], false);
            assertEquals(i, r.getModEntityId());
            assertEquals(i < 14, EntityList.field_75627_a.containsKey(r.getRegistryName()));
            assertEquals(c[i].getSimpleName().replace("Entity", "Render"), Minecraft.func_71410_x().func_175598_ae().field_78729_o.get(c[i]).getClass().getSimpleName());
        }
        // Nomads must appear in the desert creature list at the configured weight with 3 and 8 in
        // the two group fields; mothmen must appear in the other biome's monster list at eight
        // times the configured weight.
        assertTrue(Biomes.field_76769_d.func_76747_a(EnumCreatureType.CREATURE).stream().anyMatch(e -> e.field_76300_b == EntityNomad.class && e.field_76292_a == ModConfigs.nomadWeight && e.field_76301_c == 3 && e.field_76299_d == 8));
        assertTrue(Biomes.field_150585_R.func_76747_a(EnumCreatureType.MONSTER).stream().anyMatch(e -> e.field_76300_b == EntityMothman.class && e.field_76292_a == ModConfigs.mothmanWeight * 8 && e.field_76301_c == 2));
        WorldServer w = Host.world();
        EntityVillager v = Host.spawn(w, new EntityVillager(w), 0, 64, 0);
        // A villager spawned after loading must carry four avoid-entity tasks.
        assertEquals(4, v.field_70714_bg.field_75782_a.stream().filter(t -> t.field_75733_a instanceof EntityAIAvoidEntity).count());
    }

    @Test
    void configScreenListsOptionsAndReReadsOnClose() throws Exception {
        // The config is copied to a temp file so the screen edits and saves that copy;
        // Host.configFile is read back in finally.
        File f = File.createTempFile("mob", ".cfg");
        Files.copy(Host.configFile.toPath(), f.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        try {
            read(f);
            // getBoolean adds a "Port?" property in a "server" category, which must not appear
            // among the 36 elements the GUI lists.
            ModConfigs.settings.getBoolean("Port?", "server", true, "");
            GuiConfig g = (GuiConfig)new GuiFactory().createConfigGui(null);
            List<String> names = new ArrayList<String>();
            for (IConfigElement e : g.configElements) names.add(e.getName());
            assertEquals(36, names.size());
            assertFalse(names.contains("Port?"));
            assertTrue(ModConfigs.screaming);
            // Setting the screaming element to false and closing the screen through func_146281_b
            // must reload ModConfigs, turning screaming off.
            g.configElements.get(names.indexOf("Enable screaming?")).set(false);
            g.func_146281_b();
            assertFalse(ModConfigs.screaming);
        } finally {
            read(Host.configFile);
        }
    }

    @Test
    void crocoduckMeatIsFoodAndSmelts() {
        assertTrue(ModItems.RAW_CROCODUCK instanceof ItemFood && ModItems.COOKED_CROCODUCK instanceof ItemFood);
        // Smelting raw crocoduck must give the very COOKED_CROCODUCK item instance.
        assertSame(ModItems.COOKED_CROCODUCK, FurnaceRecipes.func_77602_a().func_151395_a(new ItemStack(ModItems.RAW_CROCODUCK)).func_77973_b());
    }
}
