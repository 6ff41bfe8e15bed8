// Stand-in for Minecraft's net.minecraft.entity.monster.EntityMob: attack damage and the melee hit.
package net.minecraft.entity.monster;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;

public abstract class EntityMob extends EntityCreature {
    public EntityMob(World world) {
        super(world);
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
        this.field_70728_aV = 5;
    }

    @Override public SoundCategory func_184176_by() { return SoundCategory.HOSTILE; }

    /**
     * Only this light test against a random 0 to 7 is made here; Minecraft also tests sky light
     * first.
     */
    protected boolean func_70814_o() { return this.field_70170_p.func_175699_k(this.func_180425_c()) <= this.field_70146_Z.nextInt(8); }

    @Override
    public boolean func_70601_bi() { return this.field_70170_p.func_175659_aa() != EnumDifficulty.PEACEFUL && this.func_70814_o() && super.func_70601_bi(); }

    @Override
    public boolean func_70652_k(Entity target) {
        float damage = (float)this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();
        if (target instanceof EntityLivingBase) damage += EnchantmentHelper.func_152377_a(this.func_184614_ca(), ((EntityLivingBase)target).func_70668_bt());
        // Unlike Minecraft, no knockback or Fire Aspect follows.
        boolean hit = target.func_70097_a(DamageSource.func_76358_a(this), damage);
        if (hit) this.func_174815_a(this, target);
        return hit;
    }
}
