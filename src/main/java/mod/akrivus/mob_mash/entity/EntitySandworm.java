/*
 * Builds a low, wide hostile mob (1.2 by 0.6) with 16 health that hunts players and fights back
 * when hurt. When one of its melee hits lands and the sand-trap setting is on, it puts sand in
 * each open block beside the target's feet. It counts as an arthropod.
 */
package mod.akrivus.mob_mash.entity;

import mod.akrivus.mob_mash.init.ModConfigs;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * A hostile desert worm. With sandwormsSandTrap on, a bite walls its target in with sand.
 */
public class EntitySandworm extends EntityMob {
    public EntitySandworm(World worldIn) {
        super(worldIn);
        this.func_70105_a(1.2F, 0.6F);
        this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
        // Passes true for the melee task's last flag, where the reptomaniac passes false.
        this.field_70714_bg.func_75776_a(2, new EntityAIAttackMelee(this, 1.0D, true));
        this.field_70714_bg.func_75776_a(5, new EntityAIWander(this, 0.6D));
        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true, new Class[0]));
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget<EntityPlayer>(this, EntityPlayer.class, true));
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(16.0D);
        this.func_70606_j(this.func_110138_aP());
    }
    @Override
    public boolean func_70652_k(Entity entityIn) {
        // The parent decides whether the hit landed. Sand is placed only on a landed hit, and the
        // same result goes back to the caller.
        boolean hit = super.func_70652_k(entityIn);
        if (hit && ModConfigs.sandwormsSandTrap) {
            // Sand fills the open blocks on all four sides of the target's feet.
            BlockPos feet = new BlockPos(entityIn);
            // Only the four horizontal neighbours at foot level are filled, none above, so a
            // target two blocks tall is ringed at its lower block only. Feet at (5, 64, -3) give
            // (6, 64, -3), (4, 64, -3), (5, 64, -2) and (5, 64, -4).
            BlockPos[] sides = new BlockPos[] { feet.func_177982_a(1, 0, 0), feet.func_177982_a(-1, 0, 0), feet.func_177982_a(0, 0, 1), feet.func_177982_a(0, 0, -1) };
            for (BlockPos side : sides) {
                // Only air is replaced, so any block already there stays.
                if (this.field_70170_p.func_175623_d(side)) {
                    this.field_70170_p.func_175656_a(side, Blocks.field_150354_m.func_176223_P());
                }
            }
        }
        return hit;
    }
    @Override
    public EnumCreatureAttribute func_70668_bt() {
        // As an arthropod it takes extra damage from Bane of Arthropods, as spiders do.
        return EnumCreatureAttribute.ARTHROPOD;
    }
}
