/*
 * Lets a doppelganger that absorbs identities take on the look of the nearest player who can see
 * it. shouldExecute picks that player. startExecuting turns to face the player, copies its name
 * and every equipment slot, and marks the identity as not final. The task then stays active with
 * no per-tick work until that player is dead.
 */
package mod.akrivus.mob_mash.entity.ai;

import mod.akrivus.mob_mash.entity.EntityDoppelganger;

import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;

public class EntityAIDoppelgangerMimic extends EntityAIBase
{
	private EntityDoppelganger observer;
	private EntityPlayer model;
	public EntityAIDoppelgangerMimic(EntityDoppelganger observer) {
		this.observer = observer;
	}
	@Override
	public boolean func_75250_a() {
		if (this.observer.absorbsOtherIdentities) {
			double distance = Double.MAX_VALUE;
			for (EntityPlayer victim : this.observer.field_70170_p.field_73010_i) {
	        	// Spectating and invisible players are skipped. The sight test runs from the
	        	// player toward the doppelganger.
	        	if (victim.func_70685_l(this.observer) && !victim.func_175149_v() && !victim.func_82150_aj()) {
	        		double newDistance = this.observer.func_70068_e(victim);
	        		// At equal distance the later player in the list replaces the earlier one.
	        		if (newDistance <= distance) {
	        			distance = newDistance;
		        		this.model = victim;
	        		}
	        	}
	        }
		}
		return this.model != null;
	}
	@Override
	public boolean func_75253_b() {
		return this.model != null && !this.model.field_70128_L;
	}
	// Copies the name and equipment of the nearest visible player
	@Override
	public void func_75249_e() {
		if (this.model != null) {
			this.observer.func_70671_ap().func_75651_a(this.model, 30.0F, 30.0F);
			this.observer.setCopiedDisplayName(this.model.func_70005_c_());
			for (EntityEquipmentSlot slot : EntityEquipmentSlot.values()) {
				// Puts a copy of the model's stack from every equipment slot into the same slot.
				this.observer.func_184201_a(slot, this.model.func_184582_a(slot).func_77946_l());
			}
			// Each new copy clears the finalized flag again.
			this.observer.setFinalizedIdentity(false);
		}
	}
	@Override
	public void func_75251_c() {
		this.model = null;
	}
}
