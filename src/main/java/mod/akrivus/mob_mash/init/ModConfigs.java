/*
 * Loads the mod's Forge configuration file at pre-initialization and copies each option into a
 * public static field that the rest of the mod reads directly, such as the spawn flags and weights
 * used by ModEntities.addSpawns. register must run first, since setValues and getCategories both
 * read the shared settings object it creates. setValues can be rerun to refresh the fields from
 * that object, and getCategories flattens its properties into one list.
 */
package mod.akrivus.mob_mash.init;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.common.config.ConfigElement;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.client.config.IConfigElement;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public class ModConfigs {
	// Config file:
    public static File file;
    /**
     * Shared Configuration built in register, and null until then, so every other method here
     * depends on register having run.
     */
    public static Configuration settings;
    
    // Options:
    public static boolean updateNotifications;

    // Preferences:
    public static boolean screaming;

    // Spawning:
    public static boolean spawnMothmen;
    /**
     * Each weight is read through getInt with bounds 0 and 200, so a file value outside that range
     * comes back clamped: 350 is read as 200. The matching spawn flag decides whether the weight
     * is used at all.
     */
    public static int mothmanWeight;
    public static boolean spawnReptomaniacs;
    public static int reptomaniacWeight;
    public static boolean spawnCrocoducks;
    public static int crocoduckWeight;
    public static boolean spawnMemes;
    public static int memeWeight;
    public static boolean spawnNomads;
    public static int nomadWeight;
    public static boolean spawnSlagmites;
    public static int slagmiteWeight;
    public static boolean spawnSandworms;
    public static int sandwormWeight;
    public static boolean spawnPirates;
    public static int pirateWeight;
    public static boolean spawnDoppelgangers;
    public static int doppelgangerWeight;
    public static boolean spawnGhosts;
    public static int ghostWeight;
    public static boolean spawnGrizzlyBears;
    public static int grizzlyBearWeight;
    public static boolean spawnCursedTools;
    public static int cursedToolWeight;

    // Behavior:
    public static boolean mothmenCharge;
    public static boolean mothmenBlind;
    public static boolean mothmenDestroyRedstone;
    public static boolean reptomaniacsJumpFences;
    public static boolean slagmitesFuse;
    public static boolean sandwormsSandTrap;
    public static boolean undeadNomads;
    public static boolean undeadPirates;
    public static boolean doppelgangerGriefing;
    public static boolean automaticHarvesting;

    /**
     * Called from MobMash.preInit with the event that supplies the mod's suggested config file.
     */
    public static void register(FMLPreInitializationEvent e) {
        file = e.getSuggestedConfigurationFile();
        // Constructing the Configuration reads the file's existing contents, if any, so stored
        // choices win over the defaults given in setValues.
        settings = new Configuration(file);
        // Saving at once writes the file out before any option is read, and setValues saves again
        // after it has added every missing option with its default.
        settings.save();
        setValues();
    }

    /**
     * Each getBoolean or getInt call returns the stored value when the key exists in its category
     * and otherwise adds the key with the given default and comment, so a fresh file ends up
     * listing every option.
     */
    public static void setValues() {
        // Stored under the preferences category together with screaming, though its field sits
        // under the Options heading above.
        updateNotifications = settings.getBoolean("Update notifications?", "preferences", true, "Setting to false will open you to potential bugs.");
        screaming = settings.getBoolean("Enable screaming?", "preferences", true, "Setting to false disables nomad, mothman, and meme screaming.");

        spawnMothmen = settings.getBoolean("Allow mothmen to spawn?", "spawning", true, "Setting to false will disable mothmen.");
        // Mothmen default to weight 50, and when they spawn, ModEntities also adds a biome entry
        // at eight times this value, so the 0 to 200 bound still allows up to 1600 there.
        mothmanWeight = settings.getInt("Mothmen spawn weight:", "spawning", 50, 0, 200, "Higher numbers mean a higher spawn rate.");

        spawnReptomaniacs = settings.getBoolean("Allow reptomaniacs to spawn?", "spawning", true, "Setting to false will disable reptomaniacs.");
        reptomaniacWeight = settings.getInt("Reptomaniac spawn weight:", "spawning", 75, 0, 200, "Higher numbers mean a higher spawn rate.");

        spawnCrocoducks = settings.getBoolean("Allow crocoducks to spawn?", "spawning", true, "Setting to false will disable crocoducks.");
        crocoduckWeight = settings.getInt("Crocoduck spawn weight:", "spawning", 20, 0, 200, "Higher numbers mean a higher spawn rate.");

        spawnMemes = settings.getBoolean("Allow memes to spawn?", "spawning", true, "Setting to false will disable memes.");
        memeWeight = settings.getInt("Meme spawn weight:", "spawning", 2, 0, 200, "Higher numbers mean a higher spawn rate.");

        spawnNomads = settings.getBoolean("Allow nomads to spawn?", "spawning", true, "Setting to false will disable nomads.");
        nomadWeight = settings.getInt("Nomad spawn weight:", "spawning", 1, 0, 200, "Higher numbers mean a higher spawn rate.");

        spawnSlagmites = settings.getBoolean("Allow slagmites to spawn?", "spawning", true, "Setting to false will disable slagmites.");
        slagmiteWeight = settings.getInt("Slagmite spawn weight:", "spawning", 100, 0, 200, "Higher numbers mean a higher spawn rate.");

        spawnSandworms = settings.getBoolean("Allow sandworms to spawn?", "spawning", true, "Setting to false will disable sandworms.");
        sandwormWeight = settings.getInt("Sandworm spawn weight:", "spawning", 50, 0, 200, "Higher numbers mean a higher spawn rate.");

        spawnPirates = settings.getBoolean("Allow pirates to spawn?", "spawning", true, "Setting to false will disable pirates.");
        pirateWeight = settings.getInt("Pirate spawn weight:", "spawning", 20, 0, 200, "Higher numbers mean a higher spawn rate.");

        spawnDoppelgangers = settings.getBoolean("Allow doppelgangers to spawn?", "spawning", true, "Setting to false will disable doppelgangers.");
        doppelgangerWeight = settings.getInt("Doppelganger spawn weight:", "spawning", 75, 0, 200, "Higher numbers mean a higher spawn rate.");

        spawnGhosts = settings.getBoolean("Allow ghosts to spawn?", "spawning", true, "Setting to false will disable ghosts.");
        // Ghosts default to weight 0, while every other mob here defaults to somewhere from 1 to
        // 100.
        ghostWeight = settings.getInt("Ghost spawn weight:", "spawning", 0, 0, 200, "Higher numbers mean a higher spawn rate.");

        spawnGrizzlyBears = settings.getBoolean("Allow grizzly bears to spawn?", "spawning", true, "Setting to false will disable grizzly bears.");
        grizzlyBearWeight = settings.getInt("Grizzly bear spawn weight:", "spawning", 8, 0, 200, "Higher numbers mean a higher spawn rate.");

        spawnCursedTools = settings.getBoolean("Allow cursed tools to spawn?", "spawning", true, "Setting to false will disable cursed tools.");
        cursedToolWeight = settings.getInt("Cursed tool spawn weight:", "spawning", 50, 0, 200, "Higher numbers mean a higher spawn rate.");

        mothmenCharge = settings.getBoolean("Allow mothmen to charge?", "behavior", true, "Setting to false will disable mothmen charge attacks.");
        mothmenBlind = settings.getBoolean("Allow mothmen to blind?", "behavior", true, "Setting to false will disable mothmen blinding attacks.");
        mothmenDestroyRedstone = settings.getBoolean("Allow mothmen to destroy redstone?", "behavior", true, "Setting to false will disable mothmen destroying redstone.");
        reptomaniacsJumpFences = settings.getBoolean("Allow reptomaniacs to jump fences?", "behavior", true, "Setting to false will disable reptomaniacs jumping fences.");
        slagmitesFuse = settings.getBoolean("Allow slagmites to fuse?", "behavior", true, "Setting to false will disable slagmite fusion attacks.");
        sandwormsSandTrap = settings.getBoolean("Allow sand worms to sand trap?", "behavior", true, "Setting to false will disable sandworm sand trap attacks.");
        undeadNomads = settings.getBoolean("Allow undead nomads to exist?", "behavior", true, "Setting to false will disable nomads from becoming husks.");
        undeadPirates = settings.getBoolean("Allow undead pirates to exist?", "behavior", true, "Setting to false will disable pirates from becoming skeletons.");
        doppelgangerGriefing = settings.getBoolean("Allow doppelgangers to grief?", "behavior", true, "Setting to false will disable doppelgangers from griefing.");
        automaticHarvesting = settings.getBoolean("Allow cursed tools to harvest on their own?", "behavior", true, "Setting to false will disable cursed tools from harvesting automatically.");

        // This second save persists any options that were just added, so the next load finds them.
        settings.save();
    }
    /**
     * Refreshes every field from the in-memory settings object without rereading the file, so it
     * reflects only changes already made to that object, then saves.
     */
    public static void syncConfiguration() {
        setValues();
    }
    
    /**
     * Builds a flat list of entries from the children of every category except one named server,
     * in the order getCategoryNames yields them. The category nodes themselves are not added, only
     * their child elements.
     */
    public static List<IConfigElement> getCategories() {
    	List<IConfigElement> elements = new ArrayList<IConfigElement>();
    	for (String title : settings.getCategoryNames()) {
    		if (!title.equals("server")) {
    			IConfigElement category = new ConfigElement(settings.getCategory(title));
    			for (IConfigElement element : category.getChildElements()) {
    				elements.add(element);
    			}
    		}
    	}
    	// Empty when settings holds no categories other than server.
    	return elements;
    }
}
