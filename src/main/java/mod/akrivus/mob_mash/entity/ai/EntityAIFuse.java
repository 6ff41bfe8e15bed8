/*
 * Makes a slagmite pick the nearest slagmite it can fuse with, walk to it, and spawn the fused
 * entity in place of both. The chosen partner is held in otherSlag from func_75250_a until
 * func_75251_c clears it.
 */
package mod.akrivus.mob_mash.entity.ai;

import java.util.List;

import mod.akrivus.mob_mash.entity.EntitySlagmite;
import mod.akrivus.mob_mash.init.ModConfigs;

import net.minecraft.entity.ai.EntityAIBase;

public class EntityAIFuse extends EntityAIBase {
	private final EntitySlagmite 			slag;
	private final double 					movementSpeed;
	private EntitySlagmite					otherSlag;

    public EntityAIFuse(EntitySlagmite slag, double speed) {
    	this.slag = slag;
    	this.movementSpeed = speed;
    }

	@Override
	public boolean func_75250_a() {
		if (ModConfigs.slagmitesFuse) {
			List<EntitySlagmite> list = this.slag.field_70170_p.func_72872_a(EntitySlagmite.class, this.slag.func_174813_aQ().func_72314_b(16.0D, 8.0D, 16.0D));
			double distance = Double.MAX_VALUE;
			for (EntitySlagmite slag : list) {
				if (this.slag.canFuseWith(slag)) {
					double newDistance = this.slag.func_70068_e(slag);
					// Uses <= so that on equal values the later list entry wins; with values 9, 4,
					// 4 the third slagmite is kept.
					if (newDistance <= distance) {
						distance = newDistance;
						this.otherSlag = slag;
					}
				}
			}
			return otherSlag != null;
		}
		return false;
	}

	@Override
	public boolean func_75253_b() {
		return this.otherSlag != null && !this.otherSlag.field_70128_L && this.slag.func_70685_l(this.otherSlag);
	}

	@Override
	public void func_75249_e() {
		this.slag.func_70671_ap().func_75651_a(this.otherSlag, 30.0F, 30.0F);
	}

	@Override
	public void func_75251_c() {
		this.slag.func_70661_as().func_75499_g();
		this.otherSlag = null;
	}

	@Override
	public void func_75246_d() {
		// Until func_70068_e falls to twice the partner's field_70130_N it keeps pathing. After
		// that, only the slagmite with the larger compatIndex spawns the result and removes both,
		// so two slagmites targeting each other make one fused entity, and equal indices leave
		// both waiting.
		if (this.slag.func_70068_e(this.otherSlag) > this.otherSlag.field_70130_N * 2) {
			this.slag.func_70661_as().func_75497_a(this.otherSlag, this.movementSpeed);
		} else if (this.slag.compatIndex > this.otherSlag.compatIndex) {
			this.slag.field_70170_p.func_72838_d(this.slag.fuse(this.otherSlag));
			this.otherSlag.func_70106_y();
			this.slag.func_70106_y();
			this.func_75251_c();
		}
	}
}
