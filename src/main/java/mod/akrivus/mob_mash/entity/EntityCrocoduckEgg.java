package mod.akrivus.mob_mash.entity;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

/**
 * A thrown crocoduck egg. It breaks where it lands, and one in eight hatches a baby crocoduck.
 */
public class EntityCrocoduckEgg extends EntityThrowable {
	public EntityCrocoduckEgg(World worldIn) {
		super(worldIn);
	}

	public EntityCrocoduckEgg(World worldIn, EntityLivingBase throwerIn) {
		super(worldIn, throwerIn);
	}

	@Override
	protected void func_70184_a(RayTraceResult result) {
		if (result.field_72308_g != null) {
			result.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 0.0F);
		}
		if (!this.field_70170_p.field_72995_K) {
			if (this.field_70146_Z.nextInt(8) == 0) {
				// The baby goes through the first-spawn setup so it gets the tasks for its age.
				EntityCrocoduck crocoduck = new EntityCrocoduck(this.field_70170_p);
				crocoduck.func_70873_a(-24000);
				crocoduck.func_70012_b(this.field_70165_t, this.field_70163_u, this.field_70161_v, this.field_70177_z, 0.0F);
				crocoduck.func_180482_a(this.field_70170_p.func_175649_E(crocoduck.func_180425_c()), null);
				this.field_70170_p.func_72838_d(crocoduck);
			}
			this.field_70170_p.func_72960_a(this, (byte)3);
			this.func_70106_y();
		}
	}
}
