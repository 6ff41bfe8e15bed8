// Stand-in for Minecraft's net.minecraft.world.World: one flat dimension with a single biome,
// blocks and tile entities by position, block light from light-giving blocks, sky by solid blocks
// above, entities, time, difficulty, game rules and loot tables. Client worlds (isRemote) run no AI.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeSet;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Biomes;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeProvider;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.storage.loot.LootTableManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;

public class World {
    public final boolean field_72995_K;
    public final List<Entity> field_72996_f = new ArrayList<Entity>();
    public final List<EntityPlayer> field_73010_i = new ArrayList<EntityPlayer>();
    public WorldProvider field_73011_w = new WorldProvider(DimensionType.OVERWORLD);
    public final Random field_73012_v = new Random();
    /** The world's one biome and difficulty (stand-in settings). */
    public Biome biome = Biomes.field_76772_c;
    public EnumDifficulty difficulty = EnumDifficulty.NORMAL;
    private final Map<BlockPos, IBlockState> blocks = new HashMap<BlockPos, IBlockState>();
    private final Map<BlockPos, TileEntity> tileEntities = new HashMap<BlockPos, TileEntity>();
    private final Map<BlockPos, Integer> lightSources = new HashMap<BlockPos, Integer>();
    private final Map<Long, TreeSet<Integer>> solidColumns = new HashMap<Long, TreeSet<Integer>>();
    private final GameRules gameRules = new GameRules();
    private final LootTableManager lootTableManager = new LootTableManager();
    private long worldTime;

    public World(boolean isRemote) { this.field_72995_K = isRemote; }

    public IBlockState func_180495_p(BlockPos pos) {
        IBlockState state = this.blocks.get(new BlockPos(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p()));
        return state == null ? Blocks.field_150350_a.func_176223_P() : state;
    }

    public boolean func_175623_d(BlockPos pos) { return this.func_180495_p(pos).func_177230_c() == Blocks.field_150350_a; }
    public boolean func_175656_a(BlockPos pos, IBlockState state) { return this.func_180501_a(pos, state, 3); }
    public boolean func_175698_g(BlockPos pos) { return this.func_175656_a(pos, Blocks.field_150350_a.func_176223_P()); }

    /**
     * Ignores flags, so no neighbor updates, block callbacks or client sync follow, unlike
     * Minecraft.
     */
    public boolean func_180501_a(BlockPos pos, IBlockState state, int flags) {
        if (pos.func_177956_o() < 0 || pos.func_177956_o() >= 256) return false;
        pos = new BlockPos(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
        Block block = state.func_177230_c();
        long column = ((long)pos.func_177958_n() << 32) ^ (pos.func_177952_p() & 0xFFFFFFFFL);
        if (!this.solidColumns.containsKey(column)) this.solidColumns.put(column, new TreeSet<Integer>());
        this.solidColumns.get(column).remove(pos.func_177956_o());
        this.blocks.remove(pos);
        this.tileEntities.remove(pos);
        this.lightSources.remove(pos);
        if (block != Blocks.field_150350_a) {
            this.blocks.put(pos, state);
            if (state.func_191058_s()) this.solidColumns.get(column).add(pos.func_177956_o());
            if (block.getLightValue(state) > 0) this.lightSources.put(pos, block.getLightValue(state));
            TileEntity tile = block.createTileEntity(this, state);
            if (tile != null) this.tileEntities.put(pos, tile);
        }
        return true;
    }

    /**
     * Ignores dropBlock, so nothing drops, where Minecraft drops the block's items when it is
     * true.
     */
    public boolean func_175655_b(BlockPos pos, boolean dropBlock) {
        if (this.func_175623_d(pos)) return false;
        this.func_180498_a(null, 2001, pos, 0);
        return this.func_175698_g(pos);
    }

    public TileEntity func_175625_s(BlockPos pos) { return this.tileEntities.get(pos); }
    public Chunk func_175726_f(BlockPos pos) { return new Chunk(); }
    /**
     * Does nothing here, where Minecraft notifies neighbors and clients of the change.
     */
    public void markAndNotifyBlock(BlockPos pos, Chunk chunk, IBlockState oldState, IBlockState newState, int flags) {}

    public boolean func_175710_j(BlockPos pos) {
        TreeSet<Integer> solid = this.solidColumns.get(((long)pos.func_177958_n() << 32) ^ (pos.func_177952_p() & 0xFFFFFFFFL));
        return solid == null || solid.ceiling(pos.func_177956_o()) == null;
    }

    /**
     * Sky light is 15 or 0 by canSeeSky, and block light is the brightest source minus its
     * Manhattan distance, ignoring walls; Minecraft spreads light through the blocks instead.
     */
    public int func_175642_b(EnumSkyBlock type, BlockPos pos) {
        if (type == EnumSkyBlock.SKY) return this.func_175710_j(pos) ? 15 : 0;
        int light = 0;
        for (Map.Entry<BlockPos, Integer> source : this.lightSources.entrySet()) {
            BlockPos p = source.getKey();
            int distance = Math.abs(p.func_177958_n() - pos.func_177958_n()) + Math.abs(p.func_177956_o() - pos.func_177956_o()) + Math.abs(p.func_177952_p() - pos.func_177952_p());
            light = Math.max(light, source.getValue() - distance);
        }
        return light;
    }

    public int func_175699_k(BlockPos pos) { return Math.max(this.func_175642_b(EnumSkyBlock.SKY, pos), this.func_175642_b(EnumSkyBlock.BLOCK, pos)); }

    public Biome func_180494_b(BlockPos pos) { return this.biome; }
    public BiomeProvider func_72959_q() { return new BiomeProvider(this); }
    public EnumDifficulty func_175659_aa() { return this.difficulty; }
    public DifficultyInstance func_175649_E(BlockPos pos) { return new DifficultyInstance(this.difficulty); }
    public int func_181545_F() { return 63; }
    public GameRules func_82736_K() { return this.gameRules; }
    public LootTableManager func_184146_ak() { return this.lootTableManager; }
    public void func_72877_b(long time) { this.worldTime = time; }
    /**
     * Day is the first 12000 ticks of each 24000-tick cycle here; Minecraft judges by how far sky
     * light is dimmed.
     */
    public boolean func_72935_r() { return this.worldTime % 24000L < 12000L; }
    /**
     * Only advances time by one tick.
     */
    public void func_72835_b() { ++this.worldTime; }

    /** Posts EntityJoinWorldEvent; a canceled join keeps the entity out (players always join). */
    public boolean func_72838_d(Entity entity) {
        entity.field_70170_p = this;
        if (entity instanceof EntityPlayer) this.field_73010_i.add((EntityPlayer)entity);
        if (MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(entity, this)) && !(entity instanceof EntityPlayer)) return false;
        for (Entity other : new ArrayList<Entity>(this.field_72996_f)) {
            if (entity instanceof EntityPlayerMP) other.func_184178_b((EntityPlayerMP)entity);
            if (other instanceof EntityPlayerMP) entity.func_184178_b((EntityPlayerMP)other);
        }
        this.field_72996_f.add(entity);
        return true;
    }

    public void func_72900_e(Entity entity) {
        entity.func_70106_y();
        if (entity instanceof EntityPlayer) this.field_73010_i.remove(entity);
    }

    /** Every loaded entity of the class whose box meets the given box. */
    @SuppressWarnings("unchecked")
    public <T extends Entity> List<T> func_72872_a(Class<? extends T> clazz, AxisAlignedBB box) {
        List<T> found = new ArrayList<T>();
        for (Entity entity : this.field_72996_f) {
            if (clazz.isInstance(entity) && entity.func_174813_aQ().func_72326_a(box)) found.add((T)entity);
        }
        return found;
    }

    /** Ticks every living entity (riders follow their vehicle), then takes the dead out. */
    public void func_72939_s() {
        for (Entity entity : new ArrayList<Entity>(this.field_72996_f)) {
            if (entity.field_70128_L) continue;
            Entity vehicle = entity.func_184187_bx();
            // Riders are put at the vehicle's exact position, with none of the mount offset
            // Minecraft applies.
            if (vehicle != null) entity.func_70107_b(vehicle.field_70165_t, vehicle.field_70163_u, vehicle.field_70161_v);
            entity.func_70071_h_();
        }
        for (Entity entity : new ArrayList<Entity>(this.field_72996_f)) {
            if (entity.field_70128_L) {
                entity.func_184226_ay();
                entity.func_184210_p();
                this.field_72996_f.remove(entity);
                if (entity instanceof EntityPlayerMP) {
                    for (Entity other : this.field_72996_f) other.func_184203_c((EntityPlayerMP)entity);
                }
            }
        }
    }

    /** Status bytes reach the entity's client copy; here that is the entity itself on a client world. */
    public void func_72960_a(Entity entity, byte state) { if (this.field_72995_K) entity.func_70103_a(state); }

    /**
     * Events, sounds and particles below do nothing in this stub.
     */
    public void func_180498_a(EntityPlayer player, int type, BlockPos pos, int data) {}
    public void func_184133_a(EntityPlayer player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {}
    public void func_184148_a(EntityPlayer player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {}
    public void func_184134_a(double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch, boolean distanceDelay) {}
    public void func_175688_a(EnumParticleTypes type, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, int... parameters) {}
}
