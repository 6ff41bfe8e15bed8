/*
 * An AI task for an EntityDoppelganger that starts only once canDisplaySkin is true. It searches
 * nearby for a block in the static blocksToDestroy list and walks there. Within 2 blocks it breaks
 * the block with drops, but only if griefing is allowed. With griefing off it still walks to the
 * blocks and does nothing there.
 */
package mod.akrivus.mob_mash.entity.ai;

import java.util.Arrays;
import java.util.List;

import mod.akrivus.mob_mash.entity.EntityDoppelganger;
import mod.akrivus.mob_mash.init.ModConfigs;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.ai.EntityAIMoveToBlock;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Once a doppelganger has taken a player's identity, it walks to blocks players build with and
 * breaks them.
 */
public class EntityAISabotagePlayers extends EntityAIMoveToBlock {
	private static final List<Block>	blocksToDestroy = Arrays.asList(new Block[] {
		Blocks.field_180413_ao, Blocks.field_180414_ap, Blocks.field_180412_aq, Blocks.field_180411_ar, Blocks.field_180410_as, Blocks.field_180409_at,
		Blocks.field_150478_aa, Blocks.field_150462_ai, Blocks.field_150486_ae, Blocks.field_150447_bR, Blocks.field_150324_C, Blocks.field_150460_al,
		Blocks.field_150468_ap, Blocks.field_150472_an, Blocks.field_150444_as
	});
	private final EntityDoppelganger 	entity;
	private int 						delay;

    public EntityAISabotagePlayers(EntityDoppelganger doppelganger, double speed, int radius) {
    	super(doppelganger, speed, radius);
    	this.entity = doppelganger;
    	this.delay = 0;
    	// Mutex 5 sets bits 1 and 4 together.
    	this.func_75248_a(5);
    }
    
	@Override
	public boolean func_75250_a() {
		// Waits 10 to 19 calls at first, as the cursed tools' tasks do.
		if (this.entity.canDisplaySkin() && this.delay > 10 + this.entity.func_70681_au().nextInt(10)) {
			// Zeroing the parent's countdown makes it search now rather than after its own wait.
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
		// Needs both the "mobGriefing" game rule and ModConfigs.doppelgangerGriefing.
		if (this.entity.field_70170_p.func_82736_K().func_82766_b("mobGriefing") && ModConfigs.doppelgangerGriefing) {
			this.entity.func_70671_ap().func_75650_a(this.field_179494_b.func_177958_n(), this.field_179494_b.func_177956_o(), this.field_179494_b.func_177952_p(), this.entity.func_184649_cE(), this.entity.func_70646_bf());
			// This is read before the break, so the notify below gets the state that was there and
			// not air.
			IBlockState oldState = this.entity.field_70170_p.func_180495_p(this.field_179494_b);
			IBlockState state = Blocks.field_150350_a.func_176223_P();
			// A squared distance under 4.0 means within 2 blocks of the target position.
			if (this.entity.func_174818_b(this.field_179494_b) < 4.0D) {
				// True drops the broken block as items.
				this.entity.field_70170_p.func_175655_b(this.field_179494_b, true);
				// Flag 3 both updates neighbours and sends the change to clients.
				this.entity.field_70170_p.markAndNotifyBlock(this.field_179494_b, this.entity.field_70170_p.func_175726_f(this.field_179494_b), oldState, state, 3);
			}
		}
	}
	
    @Override
	protected boolean func_179488_a(World world, BlockPos pos) {
		return blocksToDestroy.contains(world.func_180495_p(pos).func_177230_c());
	}
}
