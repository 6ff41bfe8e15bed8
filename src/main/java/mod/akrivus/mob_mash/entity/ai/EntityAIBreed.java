/*
 * An AI task that walks an EntityNomad to the healthiest breedable nomad of the other sex nearby
 * and spawns a child when the two meet. startExecuting picks the partner once. updateTask then
 * paths toward that partner each tick, and on contact makeBabies spawns one or two children while
 * both parents' breeding timers are reset. The task continues only while the owner can breed and
 * the partner is alive.
 */
package mod.akrivus.mob_mash.entity.ai;

import java.util.ArrayList;
import java.util.List;

import mod.akrivus.mob_mash.entity.EntityNomad;

import net.minecraft.entity.ai.EntityAIBase;

public class EntityAIBreed extends EntityAIBase
{
	private final EntityNomad human;
	private EntityNomad partner;
	private double movementSpeed;
	public EntityAIBreed(EntityNomad human, double movementSpeed) {
		this.human = human;
		this.movementSpeed = movementSpeed;
	}
	
	@Override
	public boolean func_75250_a() {
		return this.human.canBreed();
	}
	
	@Override
	public boolean func_75253_b() {
		return this.func_75250_a() && this.partner != null && this.partner.func_70089_S();
	}
	
	@Override
	public void func_75249_e() {
		// The search box is the owner's bounds grown by 8 blocks sideways and 4 up and down. The
		// owner is in the list too, but the sex test drops it.
		List<EntityNomad> list = this.human.field_70170_p.func_72872_a(EntityNomad.class, this.human.func_174813_aQ().func_72314_b(8.0D, 4.0D, 8.0D));
		ArrayList<EntityNomad> potentialPartners = new ArrayList<EntityNomad>();
		for (EntityNomad potentialPartner : list) {
			if (this.human.getSex() != potentialPartner.getSex()) {
				potentialPartners.add(potentialPartner);
			}
		}
		EntityNomad mostLikelyPartner = null;
		float highestHealth = 0.0F;
		for (EntityNomad potentialPartner : potentialPartners) {
			// Strict > keeps the first of several candidates with equal health, and a candidate
			// with 0 health is never chosen.
			if (potentialPartner.canBreed() && potentialPartner.func_110143_aJ() > highestHealth) {
				mostLikelyPartner = potentialPartner;
				highestHealth = potentialPartner.func_110143_aJ();
			}
		}
		// May be null. The task then stops and searches again when it next starts.
		this.partner = mostLikelyPartner;
	}
	
	@Override
	public void func_75251_c() {
		// With no partner found the path is another task's, so it stays.
		if (this.partner != null) this.human.func_70661_as().func_75499_g();
        this.partner = null;
	}
	
	@Override
	public void func_75246_d() {
		if (this.partner != null) {
			this.human.func_70671_ap().func_75651_a(this.partner, 10.0F, (float)this.human.func_70646_bf());
			this.human.func_70661_as().func_75497_a(this.partner, this.movementSpeed);
			// A squared distance below 1.0 means the two are within one block of each other.
			if (this.human.func_70068_e(this.partner) < 1.0D) {
				this.makeBabies(this.partner);
				this.partner.resetBreedingTimer();
				this.human.resetBreedingTimer();
			}
		}
	}
	
	private void makeBabies(EntityNomad parent) {
		EntityNomad mother = null;
		EntityNomad father = null;
		// Sex 0 is the mother, so either side may be the owner. The children always spawn in the
		// mother's world.
		if (this.human.getSex() == 0) {
			mother = this.human;
			father = parent;
		} else {
			mother = parent;
			father = this.human;
		}
        mother.field_70170_p.func_72960_a(mother, (byte)18);
        father.field_70170_p.func_72960_a(father, (byte)18);
        // small chance of twins
        if (this.human.field_70170_p.field_73012_v.nextInt(100) < 4) {
        	 // Twins happen when nextInt(100) returns 0 to 3, which is 4 in 100. Each twin comes
        	 // from its own createChild call.
        	 for (int i = 0; i < 2; i++) {
        		 mother.field_70170_p.func_72838_d(mother.createChild(mother, father));
        	 }
        } else {
        	 mother.field_70170_p.func_72838_d(mother.createChild(mother, father));
        }
    }
}
