/*
 * Sends a cursed tool to the nearest block in blocksToDestroy and, with the mobGriefing rule and
 * ModConfigs.automaticHarvesting both on, breaks it with drops once within reach. The parent class
 * searches and walks through the func_179488_a test, and this class adds a random start delay and
 * the breaking step. Unlike the wood task, it breaks only the single target block.
 */
package mod.akrivus.mob_mash.entity.ai;

import java.util.Arrays;
import java.util.List;

import mod.akrivus.mob_mash.entity.EntityCursedTool;
import mod.akrivus.mob_mash.init.ModConfigs;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.ai.EntityAIMoveToBlock;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class EntityAIMineAllTheBlocks extends EntityAIMoveToBlock {
	private static final List<Block>	blocksToDestroy = Arrays.asList(new Block[] {
		Blocks.field_150365_q, Blocks.field_150482_ag, Blocks.field_150412_bA, Blocks.field_150352_o,
		Blocks.field_150366_p,  Blocks.field_150369_x, Blocks.field_150450_ax
	});
	private final EntityCursedTool 		entity;
	private int 						delay;

    public EntityAIMineAllTheBlocks(EntityCursedTool entity, double speed, int radius) {
    	super(entity, speed, radius);
    	this.entity = entity;
    	this.delay = 0;
    	this.func_75248_a(5);
    }
    
	@Override
	public boolean func_75250_a() {
		// Each failing call adds one to delay, compared against a threshold rolled fresh between
		// 10 and 19. Delay 11 passes only on a roll of 0, and from delay 20 on every call reaches
		// the parent check.
		if (this.delay > 10 + this.entity.func_70681_au().nextInt(10)) {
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
		if (this.entity.field_70170_p.func_82736_K().func_82766_b("mobGriefing") && ModConfigs.automaticHarvesting) {
			this.entity.func_70671_ap().func_75650_a(this.field_179494_b.func_177958_n(), this.field_179494_b.func_177956_o(), this.field_179494_b.func_177952_p(), this.entity.func_184649_cE(), this.entity.func_70646_bf());
			IBlockState oldState = this.entity.field_70170_p.func_180495_p(this.field_179494_b);
	        IBlockState state = Blocks.field_150350_a.func_176223_P();
			// Under 4.0 from func_174818_b the block is broken after oldState is captured; farther
			// away, the tick only keeps walking and looking.
			if (this.entity.func_174818_b(this.field_179494_b) < 4.0D) {
				this.entity.field_70170_p.func_175655_b(this.field_179494_b, true);
				this.entity.field_70170_p.markAndNotifyBlock(this.field_179494_b, this.entity.field_70170_p.func_175726_f(this.field_179494_b), state, oldState, 3);
			}
		}
	}
	
    @Override
	protected boolean func_179488_a(World world, BlockPos pos){
		return blocksToDestroy.contains(world.func_180495_p(pos).func_177230_c());
	}
}
