// The host example, standing in for Forge's mod loader and the game: it does FML's part of loading
// the mod (constructs the @Mod class, sets its @Mod.Instance, registers its @Mod.EventBusSubscriber,
// fires preInit, the registry events, init and, on a dedicated server, serverStarting), then makes
// a world, summons each registered mob as /summon would, ticks the world and prints a line per
// entity. As a client it also hands the entities to a client world, as the network would, lets a
// player join there, and draws each entity once.
package standin;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

public class Launcher {
    public static final String MOD_CLASS = "mod.akrivus.mob_mash.init.MobMash";

    /** Arguments: side (server or client) and the number of ticks to run (200). */
    public static void main(String[] args) throws Exception {
        System.setProperty("fml.side", args.length > 0 ? args[0] : "server");
        int ticks = args.length > 1 ? Integer.parseInt(args[1]) : 200;
        Class<?> modClass = Class.forName(MOD_CLASS);
        load(modClass, new File(System.getProperty("standin.gameDir", "run"), "config/" + modClass.getAnnotation(Mod.class).modid() + ".cfg"));

        System.out.println("The mod's spawn entries (name=weight):");
        for (Biome biome : ForgeRegistries.BIOMES) {
            StringBuilder line = new StringBuilder();
            for (EnumCreatureType type : EnumCreatureType.values()) {
                for (Biome.SpawnListEntry entry : biome.func_76747_a(type)) {
                    ResourceLocation name = EntityList.func_191306_a(entry.field_76300_b);
                    if (name != null) line.append(' ').append(name.func_110623_a()).append('=').append(entry.field_76292_a);
                }
            }
            if (line.length() > 0) System.out.println("  " + biome + ":" + line);
        }

        WorldServer world = new WorldServer();
        for (int x = -24; x <= 24; ++x) {
            for (int z = -24; z <= 24; ++z) world.func_175656_a(new BlockPos(x, 63, z), Blocks.field_150349_c.func_176223_P());
        }
        EntityPlayerMP player = new EntityPlayerMP(world, System.getProperty("standin.player", "Player"));
        player.field_71075_bZ.field_75098_d = true;
        player.func_70012_b(0.5D, 64.0D, 0.5D, 0.0F, 0.0F);
        world.func_72838_d(player);
        List<ResourceLocation> names = new ArrayList<ResourceLocation>(EntityList.func_180124_b());
        for (int i = 0; i < names.size(); ++i) {
            double angle = Math.PI * 2.0D * i / names.size();
            summon(world, names.get(i), 0.5D + Math.cos(angle) * 12.0D, 64.0D, 0.5D + Math.sin(angle) * 12.0D);
        }
        for (int i = 0; i < ticks; ++i) {
            world.func_72835_b();
            world.func_72939_s();
        }
        System.out.println("After " + ticks + " ticks the server world holds:");
        print(world.field_72996_f);

        if (FMLCommonHandler.instance().getSide() == Side.CLIENT) {
            runClient(world, player.func_70005_c_());
        }
    }

    /** FML's part: construct, set the instance, subscribe, then the lifecycle and registry events. */
    public static Object load(Class<?> modClass, File configFile) throws Exception {
        Object mod = modClass.getConstructor().newInstance();
        for (Field field : modClass.getFields()) {
            if (field.isAnnotationPresent(Mod.Instance.class)) field.set(null, mod);
        }
        // Forge finds every class carrying @Mod.EventBusSubscriber and honours its sides; here
        // only the mod class itself is registered, whatever sides it names.
        if (modClass.isAnnotationPresent(Mod.EventBusSubscriber.class)) MinecraftForge.EVENT_BUS.register(modClass);
        fire(mod, new FMLPreInitializationEvent(configFile));
        // Forge posts a Register event for each registry, blocks first and items next; here only
        // these three are posted, with enchantments ahead of items.
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<Enchantment>(Enchantment.class, ForgeRegistries.ENCHANTMENTS));
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<Item>(Item.class, ForgeRegistries.ITEMS));
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<SoundEvent>(SoundEvent.class, ForgeRegistries.SOUND_EVENTS));
        fire(mod, new FMLInitializationEvent());
        // FML fires postInit and load-complete events before this, and also fires serverStarting
        // when a client opens its integrated server; neither happens here.
        if (FMLCommonHandler.instance().getSide() == Side.SERVER) fire(mod, new FMLServerStartingEvent());
        return mod;
    }

    private static void fire(Object mod, Object event) throws Exception {
        for (Method method : mod.getClass().getMethods()) {
            // FML matches a handler by its parameter's exact event class, while isInstance here
            // also hands an event to handlers taking a supertype.
            if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) method.invoke(mod, event);
        }
    }

    /** As /summon: create by registry name, place, join the world, then the first-spawn setup. */
    public static Entity summon(World world, ResourceLocation name, double x, double y, double z) {
        Entity entity = EntityList.func_188429_b(name, world);
        entity.func_70012_b(x, y, z, world.field_73012_v.nextFloat() * 360.0F, 0.0F);
        world.func_72838_d(entity);
        if (entity instanceof EntityLiving) ((EntityLiving)entity).func_180482_a(world.func_175649_E(new BlockPos(entity)), null);
        return entity;
    }

    private static void runClient(World server, String playerName) throws Exception {
        World client = new World(true);
        EntityPlayerMP player = new EntityPlayerMP(client, playerName);
        client.func_72838_d(player);
        // The network sends spawn packets carrying only part of each entity's state; this copies
        // its whole NBT instead.
        for (Entity entity : server.field_72996_f) {
            ResourceLocation name = EntityList.func_191301_a(entity);
            if (name == null || entity.field_70128_L) continue;
            Entity copy = EntityList.func_188429_b(name, client);
            copy.func_70020_e(entity.func_189511_e(new NBTTagCompound()));
            client.func_72838_d(copy);
        }
        for (int i = 0; i < 40; ++i) {
            client.func_72939_s();
            Thread.sleep(50L);
        }
        System.out.println("The client world draws:");
        TextureManager textures = Minecraft.func_71410_x().func_110434_K();
        for (Entity entity : client.field_72996_f) {
            if (entity == player) continue;
            textures.bound.clear();
            Minecraft.func_71410_x().func_175598_ae().func_188391_a(entity, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, entity.field_70177_z, 0.0F, false);
            System.out.println("  " + EntityList.func_191301_a(entity) + " with " + textures.bound);
        }
        System.out.println("Chat shown to " + playerName + ":");
        for (ITextComponent line : player.messages) System.out.println("  " + line.func_150260_c());
    }

    private static void print(List<Entity> entities) {
        for (Entity entity : entities) {
            ResourceLocation name = EntityList.func_191301_a(entity);
            EntityRegistry.EntityRegistration registration = EntityRegistry.instance().lookupModSpawn(entity.getClass(), false);
            System.out.println(String.format("  %-26s id %-3s %-22s at %6.1f %5.1f %6.1f%s", name == null ? entity.getClass().getSimpleName() : name,
                registration == null ? "-" : String.valueOf(registration.getModEntityId()), entity.func_70005_c_(), entity.field_70165_t, entity.field_70163_u, entity.field_70161_v,
                entity instanceof EntityLivingBase ? String.format(" health %.1f", ((EntityLivingBase)entity).func_110143_aJ()) : ""));
        }
    }
}
