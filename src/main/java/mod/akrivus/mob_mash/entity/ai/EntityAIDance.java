/*
 * Makes the meme dance while a jukebox holding a record is within searchRadius sideways and two
 * blocks up or down. On start it sets the meme's mimic value to 15 and danceStage to 1. Each dance
 * move then jumps, crouches with a downward push, or stands back up, with a random gap of 5 to 14
 * ticks between moves. Resetting sets the stage, the timer and the mimic value back to 0.
 */
package mod.akrivus.mob_mash.entity.ai;

import mod.akrivus.mob_mash.entity.EntityMeme;

import net.minecraft.block.BlockJukebox;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.init.Blocks;

public class EntityAIDance extends EntityAIBase {
	private final EntityMeme meme;
	private final int searchRadius;
	private int lastDanceMoveTime = 0;
	private int danceStage = 0;
	public EntityAIDance(EntityMeme meme, int searchRadius) {
		this.meme = meme;
		this.searchRadius = searchRadius;
	}
	
	// Runs while a jukebox with a record is nearby
	@Override
	public boolean func_75250_a() {
		// Each call scans (2r+1) x 5 x (2r+1) blocks. With r = 8 that is 1445 lookups, and the
		// check repeats every tick through func_75253_b.
		for (int x = -this.searchRadius; x <= this.searchRadius; x++) {
			for (int y = -2; y <= 2; y++) {
				for (int z = -this.searchRadius; z <= this.searchRadius; z++) {
					if (this.meme.field_70170_p.func_180495_p(this.meme.func_180425_c().func_177982_a(x, y, z)).func_177230_c() == Blocks.field_150421_aI) {
						if (this.meme.field_70170_p.func_180495_p(this.meme.func_180425_c().func_177982_a(x, y, z)).func_177229_b(BlockJukebox.field_176432_a)) {
							return true;
						}
					}
				}
			}
		}
		return false;
	}
	
	@Override
	public void func_75249_e() {
		// This changes the value that the copy-task wrappers compare against their own mimicOn.
		this.meme.setMimic(15);
		this.danceStage = 1;
	}
	
	@Override
	public boolean func_75253_b() {
		return this.func_75250_a();
	}
	
	@Override
	public void func_75246_d() {
		if (this.lastDanceMoveTime <= 0) {
			switch (this.danceStage) {
				case 1:
					// From stage 1 the meme either jumps again or moves on to the crouch, with
					// even odds. Stage 3 makes the same choice.
					this.danceStage = this.meme.field_70170_p.field_73012_v.nextBoolean() ? 1 : 2;
					this.meme.field_70181_x = 0.42D;
					break;
				case 2:
					this.meme.func_70095_a(true);
					this.meme.field_70181_x = -3.0D;
					this.danceStage = 3;
					break;
				case 3:
					this.danceStage = this.meme.field_70170_p.field_73012_v.nextBoolean() ? 1 : 2;
					this.meme.func_70095_a(false);
					break;
			}
			// nextInt(10) + 5 gives 5 to 14 ticks. The decrement below also runs on this same
			// tick.
			this.lastDanceMoveTime = this.meme.field_70170_p.field_73012_v.nextInt(10) + 5;
		}
		this.lastDanceMoveTime--;
	}
	
	@Override
	public void func_75251_c() {
		this.lastDanceMoveTime = 0;
		this.danceStage = 0;
		this.meme.setMimic(0);
	}
}
