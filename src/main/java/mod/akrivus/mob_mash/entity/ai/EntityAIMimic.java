/*
 * Lets an EntityMeme copy the nearest living entity around it by storing a mimic code through
 * setMimic. func_75250_a picks model, func_75249_e faces it and maps its type to a code, and
 * func_75251_c clears model. That clearing matters because func_75250_a reports model != null and
 * never resets model itself.
 */
package mod.akrivus.mob_mash.entity.ai;

import java.util.List;

import mod.akrivus.mob_mash.entity.EntityMeme;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.EntitySpider;
import net.minecraft.entity.monster.EntityWitch;
import net.minecraft.entity.passive.EntityChicken;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.passive.EntityOcelot;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.passive.EntityRabbit;
import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.passive.EntityWolf;

public class EntityAIMimic extends EntityAIBase {
	private EntityMeme		observer;
	private EntityLiving	model;
	
	public EntityAIMimic(EntityMeme entity) {
		this.observer = entity;
	}

	@Override
	public boolean func_75250_a() {
		List<EntityLiving> list = observer.field_70170_p.func_72872_a(EntityLiving.class, observer.func_174813_aQ().func_72314_b(8.0D, 8.0D, 8.0D));
		double distance = Double.MAX_VALUE;
		for (EntityLiving victim : list) {
			// Excludes the observer so that it is never its own model.
			if (this.observer != victim) {
				double newDistance = this.observer.func_70068_e(victim);
				if (newDistance <= distance) {
					distance = newDistance;
					this.model = victim;
				}
			}
		}
		return model != null;
	}
	
	@Override
	public boolean func_75253_b() {
		// && binds tighter than ||, so the run continues while the model is live and func_70032_d
		// is under 12, or whenever getMimic() is 0 whatever the model's state.
		return this.model != null && !this.model.field_70128_L && this.observer.func_70032_d(this.model) < 12.0F || this.observer.getMimic() == 0;
	}
	
	@Override
	public void func_75249_e() {
		observer.func_70671_ap().func_75651_a(model, 30.0F, 30.0F);
		// Another meme passes on its own code rather than a fixed one. The chain is tried top to
		// bottom and the first matching type wins; for example, a cow gives 3 and a witch gives
		// 13.
		if (model instanceof EntityMeme) {
			observer.setMimic(((EntityMeme)model).getMimic());
		} else if (model instanceof EntitySheep) {
			observer.setMimic(2);
		} else if (model instanceof EntityCow) {
			observer.setMimic(3);
		} else if (model instanceof EntityPig) {
			observer.setMimic(4);
		} else if (model instanceof EntityChicken) {
			observer.setMimic(5);
		} else if (model instanceof EntityRabbit) {
			observer.setMimic(6);
		} else if (model instanceof EntityEnderman) {
			observer.setMimic(7);
		} else if (model instanceof EntitySpider) {
			observer.setMimic(8);
		} else if (model instanceof EntityCreeper) {
			observer.setMimic(9);
		} else if (model instanceof EntityWolf) {
			observer.setMimic(10);
		} else if (model instanceof EntityOcelot) {
			observer.setMimic(11);
		} else if (model instanceof EntityVillager) {
			observer.setMimic(12);
		} else if (model instanceof EntityWitch) {
			observer.setMimic(13);
		} else if (model instanceof EntitySkeleton) {
			observer.setMimic(14);
		} else {
			// Any type not listed falls back to code 1 and also triggers func_70642_aH.
			observer.setMimic(1);
			observer.func_70642_aH();
		}
	}

	@Override
	public void func_75251_c() {
		this.model = null;
	}
}
