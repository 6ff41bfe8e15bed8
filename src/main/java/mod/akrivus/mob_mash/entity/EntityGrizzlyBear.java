/*
 * Builds a bear that swims, wanders and watches players. Its only target task is retaliation, so
 * it turns on nothing until something hurts it. Its melee hit deals an attack damage value that it
 * registers itself, and breeding yields a new bear.
 */
package mod.akrivus.mob_mash.entity;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/**
 * A bear that spawns as a creature, leaves others alone and fights back when hurt.
 */
public class EntityGrizzlyBear extends EntityAnimal {
    public EntityGrizzlyBear(World worldIn) {
        super(worldIn);
        this.func_70105_a(1.4F, 1.4F);
        this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
        // The true flag keeps the bear chasing its target even after it loses sight of it.
        this.field_70714_bg.func_75776_a(1, new EntityAIAttackMelee(this, 1.25D, true));
        this.field_70714_bg.func_75776_a(5, new EntityAIWander(this, 1.0D));
        this.field_70714_bg.func_75776_a(6, new EntityAIWatchClosest(this, EntityPlayer.class, 6.0F));
        this.field_70714_bg.func_75776_a(7, new EntityAILookIdle(this));
        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true, new Class[0]));
        // EntityAnimal does not register attack damage, so it is added to the attribute map first.
        // func_110148_a alone would return nothing to set the 6 on.
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e).func_111128_a(6.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(30.0D);
        // Health is filled to the 30 set just above, so the max must be set before this line.
        this.func_70606_j(this.func_110138_aP());
    }
    @Override
    public boolean func_70652_k(Entity entityIn) {
        // Hits for the attribute's value, 6 unless modified, from a mob-attack source. Without
        // this override an animal's melee hit deals no damage.
        boolean hit = entityIn.func_70097_a(DamageSource.func_76358_a(this), (float)this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e());
        if (hit) {
            // Enchantment effects apply only when the hit landed.
            this.func_174815_a(this, entityIn);
        }
        return hit;
    }
    @Override
    public EntityAgeable func_90011_a(EntityAgeable ageable) {
        // Breeding always yields a new grizzly bear in this bear's world.
        return new EntityGrizzlyBear(this.field_70170_p);
    }
}
