/*
 * Wraps another task in a plain EntityAIBase, gating it on the meme's mimic value: the wrapped
 * task may start or keep running only while getMimic() equals mimicOn. The start, update and reset
 * calls are passed through unchanged.
 */
package mod.akrivus.mob_mash.entity.ai;

import mod.akrivus.mob_mash.entity.EntityMeme;

import net.minecraft.entity.ai.EntityAIBase;

public class EntityAICopyTasks extends EntityAIBase
{
	private EntityMeme meme;
	private int mimicOn;
	private EntityAIBase task;
	public EntityAICopyTasks(EntityMeme meme, int mimicOn, EntityAIBase task) {
		this.meme = meme;
		this.mimicOn = mimicOn;
		this.task = task;
		// Copying the mutex bits makes the wrapper exclude the same tasks that the wrapped task
		// would.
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
