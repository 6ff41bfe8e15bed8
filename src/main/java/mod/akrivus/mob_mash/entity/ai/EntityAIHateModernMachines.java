/*
 * Sends a mothman to the nearest listed block within range and, when the mobGriefing rule is on
 * and the mothman is close enough, breaks that block with drops. The parent class does the search
 * and walking through the func_179488_a check against blocksToDestroy, and this class adds a
 * random start delay and the breaking step.
 */
package mod.akrivus.mob_mash.entity.ai;

import java.util.Arrays;
import java.util.List;

import mod.akrivus.mob_mash.entity.EntityMothman;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.ai.EntityAIMoveToBlock;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class EntityAIHateModernMachines extends EntityAIMoveToBlock {
	private static final List<Block>	blocksToDestroy = Arrays.asList(new Block[] {
		Blocks.field_150408_cc, Blocks.field_150319_E, Blocks.field_150318_D, Blocks.field_150448_aq, Blocks.field_150488_af
	});
	private final EntityMothman 		entity;
	private int 						delay;

    public EntityAIHateModernMachines(EntityMothman entity, double speed, int radius) {
    	super(entity, speed, radius);
    	this.entity = entity;
    	this.delay = 0;
    	this.func_75248_a(5);
    }
    
	@Override
	public boolean func_75250_a() {
		// Each call that fails this gate adds one to delay, compared against a threshold rolled
		// fresh between 10 and 19 on every call. At delay 11 it passes only on a roll of 0, and
		// from delay 20 on every call passes.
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
		if (this.entity.field_70170_p.func_82736_K().func_82766_b("mobGriefing")) {
			this.entity.func_70671_ap().func_75650_a(this.field_179494_b.func_177958_n(), this.field_179494_b.func_177956_o(), this.field_179494_b.func_177952_p(), this.entity.func_184649_cE(), this.entity.func_70646_bf());
			IBlockState oldState = this.entity.field_70170_p.func_180495_p(this.field_179494_b);
	        IBlockState state = Blocks.field_150350_a.func_176223_P();
			// The state is read before breaking so that oldState holds the block that was there
			// rather than air; when farther than 4.0, the tick only keeps walking and looking.
			if (this.entity.func_174818_b(this.field_179494_b) < 4.0D) {
				this.entity.field_70170_p.func_175655_b(this.field_179494_b, true);
				this.entity.field_70170_p.markAndNotifyBlock(this.field_179494_b, this.entity.field_70170_p.func_175726_f(this.field_179494_b), state, oldState, 3);
			}
		}
	}
	
    @Override
	protected boolean func_179488_a(World world, BlockPos pos) {
		return blocksToDestroy.contains(world.func_180495_p(pos).func_177230_c());
	}
}
