/*
 * Wraps another AI task in an EntityAITarget so that it may start or continue only while the
 * meme's getMimic() equals mimicOn. Once the task runs, the start, update and reset calls go
 * straight to the wrapped task. The wrapper takes the task's mutex bits, so it competes for the
 * same slots.
 */
package mod.akrivus.mob_mash.entity.ai;

import mod.akrivus.mob_mash.entity.EntityMeme;

import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.ai.EntityAITarget;

public class EntityAICopyTargetTasks extends EntityAITarget
{
	private EntityMeme meme;
	private int mimicOn;
	private EntityAIBase task;
	public EntityAICopyTargetTasks(EntityMeme meme, int mimicOn, EntityAIBase task) {
		super(meme, false);
		this.meme = meme;
		this.mimicOn = mimicOn;
		this.task = task;
		this.func_75248_a(task.func_75247_h());
	}

	@Override
	public boolean func_75250_a() {
		if (this.meme.getMimic() == this.mimicOn) {
			return this.task.func_75250_a();
		}
		return false;
	}
	
	@Override
	public boolean func_75253_b() {
		// If the mimic value moves away from mimicOn, this returns false and the task is reset,
		// which resets the wrapped task as well.
		if (this.meme.getMimic() == this.mimicOn) {
			return this.task.func_75253_b();
		}
		return false;
	}
	
	@Override
	public void func_75249_e() {
		this.task.func_75249_e();
    }
	
	@Override
	public void func_75246_d() {
		this.task.func_75246_d();
    }
	
	@Override
	public void func_75251_c() {
		this.task.func_75251_c();
    }
}
