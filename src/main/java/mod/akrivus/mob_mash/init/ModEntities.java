/*
 * Registers every mod entity with Forge during init and then adds natural spawns from the config
 * fields loaded at pre-initialization. Both register helpers hand out IDs from one shared counter
 * in call order, and on the client each also finds a renderer class by name and registers an
 * instance of it. addSpawns builds several biome sets and adds a weighted spawn entry for each
 * enabled mob.
 */
package mod.akrivus.mob_mash.init;

import java.util.ArrayList;

import mod.akrivus.mob_mash.entity.EntityChupacabra;
import mod.akrivus.mob_mash.entity.EntityCrocoduck;
import mod.akrivus.mob_mash.entity.EntityCrocoduckEgg;
import mod.akrivus.mob_mash.entity.EntityCursedTool;
import mod.akrivus.mob_mash.entity.EntityDoppelganger;
import mod.akrivus.mob_mash.entity.EntityGhost;
import mod.akrivus.mob_mash.entity.EntityGrizzlyBear;
import mod.akrivus.mob_mash.entity.EntityMeme;
import mod.akrivus.mob_mash.entity.EntityMothman;
import mod.akrivus.mob_mash.entity.EntityNomad;
import mod.akrivus.mob_mash.entity.EntityPirate;
import mod.akrivus.mob_mash.entity.EntityReptomaniac;
import mod.akrivus.mob_mash.entity.EntitySandworm;
import mod.akrivus.mob_mash.entity.EntitySkeletonPirate;
import mod.akrivus.mob_mash.entity.EntitySlagmite;
import mod.akrivus.mob_mash.entity.EntityUndeadNomad;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.init.Biomes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

public class ModEntities {
	/**
	 * Next entity ID, which both helpers use and then increment, so the call order in register
	 * fixes every ID: the fourteen mobs get 0 to 13, the egg 14 and the chupacabra 15.
	 */
	private static int currentID = 0;
    public static void register() {
        registerMob("mothman", EntityMothman.class, 0x342319, 0x75523C);
        registerMob("reptomaniac", EntityReptomaniac.class, 0x2D4826, 0xFFE60E);
        registerMob("crocoduck", EntityCrocoduck.class, 0xE2E2E2, 0x968452);
        registerMob("meme", EntityMeme.class, 0xFFBFB4, 0xFF00FF);
        registerMob("nomad", EntityNomad.class, 0xDEAC79, 0x2776C3);
        registerMob("slagmite", EntitySlagmite.class, 0x747474, 0x2D2D2D);
        registerMob("sandworm", EntitySandworm.class, 0xDACFA2, 0x555039);
        registerMob("pirate", EntityPirate.class, 0xDFDBBF, 0xFEA600);
        registerMob("undead_nomad", EntityUndeadNomad.class, 0x6A6050, 0x2776C3);
        registerMob("skeleton_pirate", EntitySkeletonPirate.class, 0xA3A3A3, 0xFEA600);
        registerMob("doppelganger", EntityDoppelganger.class, 0xAA7D66, 0x00AFAF);
        registerMob("ghost", EntityGhost.class, 0x001F1F, 0x00FFFF);
        registerMob("grizzlybear", EntityGrizzlyBear.class, 0x764829, 0x58361E);
        registerMob("cursedtool", EntityCursedTool.class, 0x896727, 0xC1C1C1);

        registerEntity("crocoduck_egg", EntityCrocoduckEgg.class);
        registerEntity("chupacabra", EntityChupacabra.class);

        // Spawns are added only after all entities exist, and they read ModConfigs fields that
        // preInit has already filled.
        addSpawns();
    }
    public static void addSpawns() {
    	ArrayList<Biome> biomeList = new ArrayList<Biome>();
    	// Collects every registered biome except null and the three excluded Biomes constants,
    	// giving the set used by the mobs that spawn broadly.
    	for (Biome biome : ForgeRegistries.BIOMES) {
    		if (biome != null && biome != Biomes.field_76778_j && biome != Biomes.field_76779_k && biome != Biomes.field_185440_P) {
    			biomeList.add(biome);
    		}
    	}
    	Biome[] all_biomes = biomeList.toArray(new Biome[biomeList.size()]);
    	ArrayList<Biome> newBiomeList = new ArrayList<Biome>();
    	// Keeps biomes whose CREATURE list already holds more than two entries. The list is built
    	// before any addSpawn call below, so creatures added by this method do not count toward
    	// the test.
    	for (Biome biome : ForgeRegistries.BIOMES) {
    		if (biome != null && biome.func_76747_a(EnumCreatureType.CREATURE).size() > 2) {
    			newBiomeList.add(biome);
    		}
    	}
    	Biome[] all_populated_biomes = newBiomeList.toArray(new Biome[newBiomeList.size()]);
        // Fixed sets for crocoducks and grizzly bears. Two constants appear in both, and one of
        // those is also the biome given extra mothman weight below.
        Biome[] warm_biomes = new Biome[] { Biomes.field_76787_r, Biomes.field_76782_w, Biomes.field_150574_L, Biomes.field_76792_x, Biomes.field_76781_i, Biomes.field_150585_R, Biomes.field_76780_h };
        Biome[] bear_biomes = new Biome[] { Biomes.field_150583_P, Biomes.field_76770_e, Biomes.field_150580_W, Biomes.field_76767_f, Biomes.field_150578_U, Biomes.field_150585_R, Biomes.field_76780_h, Biomes.field_76768_g };
        if (ModConfigs.spawnMothmen) {
        	EntityRegistry.addSpawn(EntityMothman.class, ModConfigs.mothmanWeight, 1, 2, EnumCreatureType.MONSTER, all_biomes);
        	// This biome's entry then gets eight times the weight and larger groups: 50 becomes 400.
        	// It must come second, as addSpawn updates the entry a biome already has for the class.
        	EntityRegistry.addSpawn(EntityMothman.class, ModConfigs.mothmanWeight * 8, 2, 4, EnumCreatureType.MONSTER, Biomes.field_150585_R);
        }
        if (ModConfigs.spawnReptomaniacs) {
        	EntityRegistry.addSpawn(EntityReptomaniac.class, ModConfigs.reptomaniacWeight, 2, 4, EnumCreatureType.MONSTER, all_biomes);
        }
        if (ModConfigs.spawnCrocoducks) {
        	EntityRegistry.addSpawn(EntityCrocoduck.class, ModConfigs.crocoduckWeight, 2, 6, EnumCreatureType.CREATURE, warm_biomes);
        }
        if (ModConfigs.spawnMemes) {
        	EntityRegistry.addSpawn(EntityMeme.class, ModConfigs.memeWeight, 3, 6, EnumCreatureType.CREATURE, all_populated_biomes);
        }
        if (ModConfigs.spawnNomads) {
        	EntityRegistry.addSpawn(EntityNomad.class, ModConfigs.nomadWeight, 3, 8, EnumCreatureType.CREATURE, Biomes.field_76769_d);
        }
        if (ModConfigs.spawnSlagmites) {
        	EntityRegistry.addSpawn(EntitySlagmite.class, ModConfigs.slagmiteWeight, 4, 12, EnumCreatureType.MONSTER, all_biomes);
        	// That biome is one of the three left out of all_biomes, so this call adds slagmites
        	// there too, with the same weight and group size.
        	EntityRegistry.addSpawn(EntitySlagmite.class, ModConfigs.slagmiteWeight, 4, 12, EnumCreatureType.MONSTER, Biomes.field_76778_j);
        }
        if (ModConfigs.spawnSandworms) {
        	EntityRegistry.addSpawn(EntitySandworm.class, ModConfigs.sandwormWeight, 1, 2, EnumCreatureType.MONSTER, Biomes.field_76769_d);
        }
        if (ModConfigs.spawnDoppelgangers) {
        	EntityRegistry.addSpawn(EntityDoppelganger.class, ModConfigs.doppelgangerWeight, 1, 2, EnumCreatureType.MONSTER, all_biomes);
        }
        if (ModConfigs.spawnGhosts) {
        	// Ghosts get an entry only in that same excluded biome, and their default weight from
        	// ModConfigs is 0.
        	EntityRegistry.addSpawn(EntityGhost.class, ModConfigs.ghostWeight, 1, 2, EnumCreatureType.MONSTER, Biomes.field_76778_j);
        }
        if (ModConfigs.spawnGrizzlyBears) {
        	EntityRegistry.addSpawn(EntityGrizzlyBear.class, ModConfigs.grizzlyBearWeight, 1, 2, EnumCreatureType.CREATURE, bear_biomes);
        }
        if (ModConfigs.spawnCursedTools) {
        	EntityRegistry.addSpawn(EntityCursedTool.class, ModConfigs.cursedToolWeight, 2, 5, EnumCreatureType.MONSTER, all_biomes);
        }
    }

    /**
     * Registers one mob with egg colours back and fore, tracking range 256, update interval 1 and
     * velocity updates on, under the ID that currentID holds at call time.
     */
    public static <T extends Entity> void registerMob(String name, Class<T> entity, int back, int fore) {
    	EntityRegistry.registerModEntity(new ResourceLocation(MobMash.MODID + ":" + name), entity, name, currentID, MobMash.instance, 256, 1, true, back, fore);
        // Renderers exist only on the client, so the class is looked up by name inside this branch
        // instead of being referenced directly.
        if (FMLCommonHandler.instance().getSide() == Side.CLIENT) {
            try {
                // The lazy pattern replaces everything up to and including the first capitalised
                // Entity with Render, and the lowercase entity package segment does not match:
                // mod.akrivus.mob_mash.entity.EntityMothman becomes RenderMothman, loaded from the
                // client.render package.
                Class<Render<? extends T>> render = (Class<Render<? extends T>>)MobMash.class.getClassLoader().loadClass("mod.akrivus.mob_mash.client.render." + entity.getName().replaceAll(".+?Entity", "Render"));
                // newInstance needs a public no-argument constructor, and any failure, including a
                // missing class, is printed while the entity is left without a registered
                // renderer.
                RenderingRegistry.registerEntityRenderingHandler(entity, render.newInstance());
        } catch (Exception e) { e.printStackTrace(); }}
        // Incremented even when renderer setup fails, so the IDs of later entities do not shift.
        currentID++;
    }
    /**
     * Same as registerMob but without egg colours.
     */
    public static <T extends Entity> void registerEntity(String name, Class<T> entity) {
    	EntityRegistry.registerModEntity(new ResourceLocation(MobMash.MODID + ":" + name), entity, name, currentID, MobMash.instance, 256, 1, true);
        if (FMLCommonHandler.instance().getSide() == Side.CLIENT) {
            try {
                Class<Render<? extends T>> render = (Class<Render<? extends T>>)MobMash.class.getClassLoader().loadClass("mod.akrivus.mob_mash.client.render." + entity.getName().replaceAll(".+?Entity", "Render"));
                RenderingRegistry.registerEntityRenderingHandler(entity, render.newInstance());
        } catch (Exception e) { e.printStackTrace(); }}
        currentID++;
    }
}
