/*
 * An AI task for an EntityCursedTool that, after a first wait, searches for grass or dirt with air
 * on top and walks to it. Once within 2 blocks, it turns that block into farmland if both griefing
 * and automatic harvesting are allowed. Farmland no longer matches the search, so a tilled block
 * is not chosen again.
 */
package mod.akrivus.mob_mash.entity.ai;

import mod.akrivus.mob_mash.entity.EntityCursedTool;
import mod.akrivus.mob_mash.init.ModConfigs;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.ai.EntityAIMoveToBlock;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Moves an EntityCursedTool to grass or dirt with air above it and tills it into farmland.
 */
public class EntityAITillEverything extends EntityAIMoveToBlock {
	private final EntityCursedTool 		entity;
	private int 						delay;

    public EntityAITillEverything(EntityCursedTool entity, double speed, int radius) {
    	super(entity, speed, radius);
    	this.entity = entity;
    	this.delay = 0;
    	this.func_75248_a(5);
    }
    
	@Override
	public boolean func_75250_a() {
		// Waits 10 to 19 calls at first, as the other harvesting tasks do.
		if (this.delay > 10 + this.entity.func_70681_au().nextInt(10)) {
			// Cleared so the parent's own wait never holds up the search.
			this.field_179496_a = 0;
			return super.func_75250_a();
		} else {
			this.delay += 1;
			return false;
		}
	}

	@Override
	public void func_75246_d() {
		super.func_75246_d();
		// Needs both the "mobGriefing" game rule and ModConfigs.automaticHarvesting.
		if (this.entity.field_70170_p.func_82736_K().func_82766_b("mobGriefing") && ModConfigs.automaticHarvesting) {
			this.entity.func_70671_ap().func_75650_a(this.field_179494_b.func_177958_n(), this.field_179494_b.func_177956_o(), this.field_179494_b.func_177952_p(), this.entity.func_184649_cE(), this.entity.func_70646_bf());
			// Taken before the change, so the notify gets the real old state.
			IBlockState oldState = this.entity.field_70170_p.func_180495_p(this.field_179494_b);
			IBlockState state = Blocks.field_150458_ak.func_176223_P();
			if (this.entity.func_174818_b(this.field_179494_b) < 4.0D) {
				// The block is replaced without drops, where the doppelganger's task breaks its
				// block with drops.
				this.entity.field_70170_p.func_175656_a(this.field_179494_b, state);
				this.entity.field_70170_p.markAndNotifyBlock(this.field_179494_b, this.entity.field_70170_p.func_175726_f(this.field_179494_b), oldState, state, 3);
			}
		}
	}
	
    @Override
	protected boolean func_179488_a(World world, BlockPos pos) {
		Block block = world.func_180495_p(pos).func_177230_c();
		// Air above is required, so a block with anything on top is skipped.
		return (block == Blocks.field_150349_c || block == Blocks.field_150346_d) && world.func_175623_d(pos.func_177984_a());
	}
}
