/*
 * A target task for a doppelganger that can show its skin. It picks the nearest living non-monster
 * within 8 blocks sideways and 4 up or down whose name differs from the copied one, so the copied
 * entity itself is spared, and makes it the attack target. Continuation falls back to
 * EntityAITarget's defaults, with both the sight check and the nearby check turned on.
 */
package mod.akrivus.mob_mash.entity.ai;

import java.util.List;

import mod.akrivus.mob_mash.entity.EntityDoppelganger;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAITarget;
import net.minecraft.entity.monster.EntityMob;

public class EntityAIDoppelgangerTarget extends EntityAITarget
{
	public EntityLivingBase attackTarget;
	public EntityAIDoppelgangerTarget(EntityDoppelganger doppelganger) {
		super(doppelganger, true, true);
		// Mutex bit 1.
		this.func_75248_a(1);
	}
	// Targets the nearest non-monster that is not the copied identity
	@Override
	public boolean func_75250_a() {
		// This cast holds because the constructor only accepts an EntityDoppelganger.
		EntityDoppelganger doppelganger = (EntityDoppelganger)this.field_75299_d;
		this.attackTarget = null;
		if (doppelganger.canDisplaySkin()) {
			List<EntityLivingBase> list = this.field_75299_d.field_70170_p.func_72872_a(EntityLivingBase.class, this.field_75299_d.func_174813_aQ().func_72314_b(8.0D, 4.0D, 8.0D));
	        if (list.isEmpty()) {
	            return false;
	        }
	        double distance = Double.MAX_VALUE;
	        for (EntityLivingBase victim : list) {
	        	if (this.field_75299_d != victim && !(victim instanceof EntityMob)) {
	        		double newDistance = this.field_75299_d.func_70068_e(victim);
	        		if (newDistance <= distance) {
		        		// This is the reverse of the avoid task's name test, so the entity that
		        		// task flees from is never chosen here.
		        		if (!victim.func_70005_c_().equals(doppelganger.getCopiedDisplayName())) {
		        			distance = newDistance;
			        		this.attackTarget = victim;
		        		}
	        		}
	        	}
	        }
		}
		return this.attackTarget != null;
	}
	@Override
	public void func_75249_e() {
		this.field_75299_d.func_70624_b(this.attackTarget);
        // The attack target is set first, and then the parent's start runs its own setup.
        super.func_75249_e();
    }
}
