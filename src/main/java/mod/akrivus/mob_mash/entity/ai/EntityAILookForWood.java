/*
 * Sends a cursed tool to the nearest block from blocksToDestroy and, when both the mobGriefing
 * rule and ModConfigs.automaticHarvesting are on, breaks it with drops once within reach. The
 * parent class finds and walks to targets using func_179488_a, and this class adds a random start
 * delay. For two block kinds it also clears the matching column above the target before breaking
 * the target itself.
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

public class EntityAILookForWood extends EntityAIMoveToBlock {
	private static final List<Block>	blocksToDestroy = Arrays.asList(new Block[] {
		Blocks.field_180410_as, Blocks.field_180405_aT, Blocks.field_180387_bt, Blocks.field_150400_ck, Blocks.field_180412_aq, Blocks.field_180404_aQ,
		Blocks.field_180392_bq, Blocks.field_150487_bG, Blocks.field_150342_X, Blocks.field_150486_ae, Blocks.field_180409_at, Blocks.field_180406_aS, Blocks.field_180385_bs,
		Blocks.field_150401_cl, Blocks.field_150330_I, Blocks.field_150373_bw, Blocks.field_180411_ar, Blocks.field_180403_aR, Blocks.field_180386_br, Blocks.field_150481_bH,
		Blocks.field_150468_ap, Blocks.field_150362_t, Blocks.field_150361_u, Blocks.field_150364_r, Blocks.field_150363_s, Blocks.field_180413_ao, Blocks.field_180407_aO,
		Blocks.field_180390_bo, Blocks.field_150476_ad, Blocks.field_150344_f, Blocks.field_150448_aq, Blocks.field_180414_ap, Blocks.field_180408_aP, Blocks.field_180391_bp,
		Blocks.field_150485_bF, Blocks.field_150472_an, Blocks.field_150478_aa, Blocks.field_150415_aT, Blocks.field_150447_bR, Blocks.field_150444_as, Blocks.field_150321_G,
		Blocks.field_150471_bO, Blocks.field_150452_aw, Blocks.field_150376_bx
	});
	private final EntityCursedTool 		entity;
	private int 						delay;

    public EntityAILookForWood(EntityCursedTool entity, double speed, int radius) {
    	super(entity, speed, radius);
    	this.entity = entity;
    	this.delay = 0;
    	this.func_75248_a(5);
    }
    
	@Override
	public boolean func_75250_a() {
		// Each failing call adds one to delay, checked against a threshold rolled fresh between 10
		// and 19. Delay 11 passes only on a roll of 0, and from delay 20 on every call passes.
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
			// Reached only when func_174818_b to the target is under 4.0, so approaching ticks
			// just keep walking.
			if (this.entity.func_174818_b(this.field_179494_b) < 4.0D) {
				// Starts one above the target, and the loop climbs while the block there matches
				// the target's kind, stopping at the first that differs. Example: target at height
				// 64, matching blocks at 65 and 66, another block at 67; 65 and 66 break, then 64
				// breaks after the loop.
				BlockPos blockUp = this.field_179494_b.func_177984_a();
				// Only these two block kinds get the column treatment; every other listed block is
				// broken alone.
				if (oldState.func_177230_c()==Blocks.field_150364_r || oldState.func_177230_c()==Blocks.field_150363_s) {
					// fell the rest of the trunk above the targeted log
					while (this.entity.field_70170_p.func_180495_p(blockUp).func_177230_c()==oldState.func_177230_c()) {
						this.entity.field_70170_p.func_175655_b(blockUp, true);
						this.entity.field_70170_p.markAndNotifyBlock(blockUp, this.entity.field_70170_p.func_175726_f(this.field_179494_b), state, oldState, 3);
						blockUp = blockUp.func_177984_a();
					}
				}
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
