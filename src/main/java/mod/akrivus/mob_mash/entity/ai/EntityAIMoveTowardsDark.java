/*
 * Every so often, moves a creature toward the sampled nearby spot with the lowest func_175699_k
 * reading, but only if that reading is lower than the one where the creature stands.
 */
package mod.akrivus.mob_mash.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.util.math.BlockPos;

public class EntityAIMoveTowardsDark extends EntityAIBase {
	private final EntityCreature 	entity;
	private final double 			movementSpeed;
	private final int 				searchRadius;
	private int 					currentLight = 15;
	private double					posX;
	private double					posY;
	private double					posZ;
	private int 					delay;

    public EntityAIMoveTowardsDark(EntityCreature entity, double speed, int radius) {
    	this.entity = entity;
    	this.movementSpeed = speed;
    	this.searchRadius = radius;
    	this.delay = 0;
        this.func_75248_a(5);
    }

	@Override
	public boolean func_75250_a() {
		// Counts delay down by one per call; at 0 it re-arms with nextInt(20) and returns true. A
		// roll of 5 gives five false calls before the next true.
		if (this.delay > 0) {
			this.delay -= 1;
			return false;
		} else {
	    	this.delay = this.entity.func_70681_au().nextInt(20);
			return true;
		}
	}

    @Override
	public void func_75249_e() {
		int lightHere = this.entity.field_70170_p.func_175699_k(this.entity.func_180425_c());
		this.currentLight = lightHere;
		for (int x = -this.searchRadius; x <= this.searchRadius; ++x) {
			for (int y = -2; y <= 2; ++y) {
				for (int z = -this.searchRadius; z <= this.searchRadius; ++z) {
					// Only spots where both |x| and |z| exceed 2 are sampled, skipping the band
					// around the creature. With radius 8 that is 12 × 12 × 5 = 720 spots, and with
					// radius 2 or less none are sampled, so it never moves.
					if ((x > 2 || x < -2) && (z > 2 || z < -2)) {
						BlockPos tempPos = this.entity.func_180425_c().func_177971_a(new BlockPos(x, y, z));
						int tempLight = this.entity.field_70170_p.func_175699_k(tempPos);
						if (tempLight < this.currentLight) {
							this.posX = tempPos.func_177958_n();
							this.posY = tempPos.func_177956_o();
							this.posZ = tempPos.func_177952_p();
							this.currentLight = tempLight;
						}
					}
				}
			}
		}
		// Stays put when no sampled spot is darker than where it stands.
		if (this.currentLight < lightHere) this.entity.func_70661_as().func_75492_a(this.posX, this.posY, this.posZ, this.movementSpeed);
	}
}
