/*
 * Enderman-style targeting for the meme. An entity within 16 blocks that is looking at it becomes
 * a pending victim, and after five ticks of staring the victim becomes the real attack target.
 * While attacking, the meme teleports away when the target stares at it from within 4 blocks. It
 * teleports to the target after more than 30 ticks in which the target is over 16 blocks away and
 * not staring. The pending entity is held in victim, and the active one in the parent's target
 * field.
 */
package mod.akrivus.mob_mash.entity.ai;

import java.util.List;

import mod.akrivus.mob_mash.entity.EntityMeme;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;

public class EntityAIEndermanAttack extends EntityAINearestAttackableTarget<EntityLivingBase> {
	private final EntityMeme meme;
	private EntityLivingBase victim;
	private int aggroTime;
	private int teleportTime;
	public EntityAIEndermanAttack(EntityMeme meme) {
		super(meme, EntityLivingBase.class, false);
		this.meme = meme;
	}
	
	// Picks the nearest entity that is looking at the meme
	@Override
	public boolean func_75250_a() {
		List<EntityLivingBase> list = this.meme.field_70170_p.func_72872_a(EntityLivingBase.class, this.meme.func_174813_aQ().func_72314_b(16.0D, 16.0D, 16.0D));
		double distance = Double.MAX_VALUE;
		for (EntityLivingBase entity : list) {
			if (this.meme != entity) {
				double newDistance = this.meme.func_70068_e(entity);
				// The nearest entity that is looking at the meme wins. At equal distance the later
				// entity in the list wins.
				if (newDistance <= distance && this.meme.isLookedAtBy(entity)) {
					distance = newDistance;
					this.victim = entity;
				}
			}
		}
		return this.victim != null;
	}

	@Override
	public void func_75249_e() {
		this.teleportTime = 0;
        // The victim needs five ticks of steady staring before it becomes the target. If the
        // staring stops, func_75253_b ends the task.
        this.aggroTime = 5;
    }
	
	@Override
	public void func_75251_c() {
		this.victim = null;
		super.func_75251_c();
    }
	
	@Override
	public boolean func_75253_b() {
		if (this.victim != null) {
			if (this.meme.isLookedAtBy(this.victim)) {
				this.meme.func_70625_a(this.victim, 10.0F, 10.0F);
				return true;
			}
			return false;
		} else {
			// Once the victim has been promoted, the task goes on while the target is alive.
			// Otherwise it falls back to the parent's rule.
			return this.field_75309_a != null && this.field_75309_a.func_70089_S() ? true : super.func_75253_b();
		}
	}

	@Override
	public void func_75246_d() {
		if (this.victim != null) {
			// The pre-decrement counts down from 5 and reaches 0 on the fifth update.
			if (--this.aggroTime <= 0) {
                this.field_75309_a = this.victim;
                this.victim = null;
                // The parent's start makes the promoted entity the attack target.
                super.func_75249_e();
	        }
		} else {
			if (this.field_75309_a != null) {
				if (this.meme.isLookedAtBy(this.field_75309_a)) {
					// 16.0 is a squared distance, so this means closer than 4 blocks.
					if (this.field_75309_a.func_70068_e(this.meme) < 16.0D) {
				         this.meme.teleportRandomly();
				    }
					this.teleportTime = 0;
				} else if (this.field_75309_a.func_70068_e(this.meme) > 256.0D && this.teleportTime++ >= 30 && this.meme.teleportToEntity(this.field_75309_a)) {
					this.teleportTime = 0;
				}
			}
			super.func_75246_d();
		}
    }
}
