package mod.akrivus.mob_mash.entity;

import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

/**
 * A hostile ghost, left where a player died. The skin layers draw it with texture, or the bundled
 * ghost skin while texture is null, on the arms hasSmallArms picks. On the client it loads the skin
 * of the player it is named after, as the doppelganger does for its copied name.
 */
public class EntityGhost extends EntityMob {
    public boolean hasSmallArms;
    public ResourceLocation texture;
    public EntityDoppelganger.SkinLoader playerSkinLoader;
    public EntityGhost(World worldIn) {
        super(worldIn);
        this.func_70105_a(0.6F, 1.8F);
        this.field_70714_bg.func_75776_a(2, new EntityAIAttackMelee(this, 1.0D, false));
        this.field_70714_bg.func_75776_a(5, new EntityAIWander(this, 0.8D));
        this.field_70714_bg.func_75776_a(6, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
        this.field_70714_bg.func_75776_a(7, new EntityAILookIdle(this));
        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true, new Class[0]));
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget<EntityPlayer>(this, EntityPlayer.class, true));
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
        this.func_70606_j(this.func_110138_aP());
    }
    @Override
    public void func_70636_d() {
        super.func_70636_d();
        // One download, started on the client once the ghost has a name; RenderGhost uploads it.
        if (this.field_70170_p.field_72995_K && this.func_145818_k_() && this.playerSkinLoader == null) {
            this.playerSkinLoader = new EntityDoppelganger.SkinLoader(this.func_95999_t());
            new Thread(this.playerSkinLoader).start();
        }
    }
    @Override
    public EnumCreatureAttribute func_70668_bt() {
        return EnumCreatureAttribute.UNDEAD;
    }
}
