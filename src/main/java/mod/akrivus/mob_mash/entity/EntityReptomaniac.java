/*
 * Builds a hostile mob 0.6 wide and 1.95 tall that swims, fights in melee, wanders while avoiding
 * water and looks at nearby players, and targets players and villagers. On each living update,
 * while it is on the ground and the fence-jumping setting is on, it checks the block one step
 * ahead along its facing. If that block is a fence or fence gate, it sets upward speed before the
 * parent update moves it. Its drops come from the mod's own loot table.
 */
package mod.akrivus.mob_mash.entity;

import mod.akrivus.mob_mash.init.ModConfigs;
import mod.akrivus.mob_mash.init.ModLootTables;

import net.minecraft.block.Block;
import net.minecraft.block.BlockFence;
import net.minecraft.block.BlockFenceGate;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWanderAvoidWater;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * A hostile lizard man. With reptomaniacsJumpFences on it leaps over a fence or gate in its way.
 */
public class EntityReptomaniac extends EntityMob {
    public EntityReptomaniac(World worldIn) {
        super(worldIn);
        this.func_70105_a(0.6F, 1.95F);
        // A lower number wins when tasks compete, so attacking at 2 outranks wandering at 5 and
        // looking about at 6 and 7.
        this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
        this.field_70714_bg.func_75776_a(2, new EntityAIAttackMelee(this, 1.0D, false));
        this.field_70714_bg.func_75776_a(5, new EntityAIWanderAvoidWater(this, 0.8D));
        this.field_70714_bg.func_75776_a(6, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
        this.field_70714_bg.func_75776_a(7, new EntityAILookIdle(this));
        // Targets are taken in this order: whoever hurt it, then the nearest player, then the
        // nearest villager.
        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true, new Class[0]));
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget<EntityPlayer>(this, EntityPlayer.class, true));
        this.field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget<EntityVillager>(this, EntityVillager.class, true));
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(4.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(24.0D);
        // Refills health to the 24 just set as its maximum, so it starts at full health.
        this.func_70606_j(this.func_110138_aP());
    }
    @Override
    public void func_70636_d() {
        // A fence is taller than a jump, so the leap ahead of one is higher than a normal jump.
        if (ModConfigs.reptomaniacsJumpFences && this.field_70122_E) {
            // The point one block ahead along the yaw is x minus sin and z plus cos. At yaw 0 that
            // is z+1. At yaw 90 it is x-1 with z unchanged, since cos 90 is 0.
            BlockPos ahead = new BlockPos(this.field_70165_t - Math.sin(Math.toRadians(this.field_70177_z)), this.field_70163_u, this.field_70161_v + Math.cos(Math.toRadians(this.field_70177_z)));
            Block block = this.field_70170_p.func_180495_p(ahead).func_177230_c();
            if (block instanceof BlockFence || block instanceof BlockFenceGate) {
                this.field_70181_x = 0.6D;
            }
        }
        // Runs after the check, so the parent update moves it with the upward speed already set.
        super.func_70636_d();
    }
    @Override
    protected ResourceLocation func_184647_J() {
        return ModLootTables.ENTITIES_REPTOMANIAC;
    }
}
