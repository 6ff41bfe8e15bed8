package mod.akrivus.mob_mash;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import mod.akrivus.mob_mash.init.MobMash;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import standin.Launcher;

/**
 * Loads the mod once per test run the way the launcher does for a client (config file in a temp
 * folder, registry events, init with renderers), and makes worlds to test in.
 */
public final class Host {
    public static File configFile;

    public static synchronized void load() {
        if (configFile != null) return;
        try {
            System.setProperty("fml.side", "client");
            configFile = new File(Files.createTempDirectory("mob_mash").toFile(), "config/mob_mash.cfg");
            Launcher.load(MobMash.class, configFile);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A server world with a grass floor at y 63 from -16 to 16; stand at y 64. */
    public static WorldServer world() {
        load();
        WorldServer world = new WorldServer();
        for (int x = -16; x <= 16; ++x) {
            for (int z = -16; z <= 16; ++z) world.func_175656_a(new BlockPos(x, 63, z), Blocks.field_150349_c.func_176223_P());
        }
        return world;
    }

    /** Joins the world and gets its first-spawn setup, as /summon does. */
    public static <T extends Entity> T spawn(World world, T entity, double x, double y, double z) {
        entity.func_70012_b(x, y, z, 0.0F, 0.0F);
        world.func_72838_d(entity);
        if (entity instanceof EntityLiving) ((EntityLiving)entity).func_180482_a(world.func_175649_E(new BlockPos(entity)), null);
        return entity;
    }

    /** The live entities of the class in the world. */
    public static <T> List<T> all(World world, Class<T> type) {
        List<T> found = new ArrayList<T>();
        for (Entity entity : world.field_72996_f) {
            if (type.isInstance(entity) && !entity.field_70128_L) found.add(type.cast(entity));
        }
        return found;
    }

    public static void tick(World world, int ticks) {
        for (int i = 0; i < ticks; ++i) {
            world.func_72835_b();
            world.func_72939_s();
        }
    }
}
