/*
 * Makes a doppelganger that can show its skin run away from the living entity it copied, which it
 * finds by matching names. shouldExecute finds that entity and asks RandomPositionGenerator for a
 * spot up to 16 blocks across and 7 up or down, away from it. It keeps the path only if the spot
 * leaves the doppelganger farther from the model than it is now. startExecuting follows that path
 * at speed 0.9, and the task ends once the navigator has no path left.
 */
package mod.akrivus.mob_mash.entity.ai;

import java.util.List;

import mod.akrivus.mob_mash.entity.EntityDoppelganger;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.ai.RandomPositionGenerator;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.pathfinding.Path;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.util.math.Vec3d;

public class EntityAIDoppelgangerAvoid extends EntityAIBase
{
	public final EntityDoppelganger doppelganger;
	public final PathNavigate navigator;
	public Path getawayPath;
	public EntityLivingBase model;
	public EntityAIDoppelgangerAvoid(EntityDoppelganger doppelganger) {
		this.doppelganger = doppelganger;
		this.navigator = doppelganger.func_70661_as();
		// Mutex bit 1, so tasks in the same list that share this bit can't run at the same time.
		this.func_75248_a(1);
	}
	// Flees from the entity whose identity was copied
	@Override
	public boolean func_75250_a() {
		// The model is cleared on every check, so a model from an earlier run is never reused.
		this.model = null;
		if (this.doppelganger.canDisplaySkin()) {
			List<EntityLivingBase> list = this.doppelganger.field_70170_p.func_72872_a(EntityLivingBase.class, this.doppelganger.func_174813_aQ().func_72314_b(8.0D, 4.0D, 8.0D));
	        if (list.isEmpty()) {
	            return false;
	        }
	        double distance = Double.MAX_VALUE;
	        for (EntityLivingBase victim : list) {
	        	if (this.doppelganger != victim && !(victim instanceof EntityMob)) {
	        		double newDistance = this.doppelganger.func_70068_e(victim);
	        		// Among all entities whose name matches, the closest one wins. At equal
	        		// distance the later entity in the list wins.
	        		if (newDistance <= distance) {
		        		if (victim.func_70005_c_().equals(this.doppelganger.getCopiedDisplayName())) {
		        			distance = newDistance;
			        		this.model = victim;
		        		}
	        		}
	        	}
	        }
	        if (this.model == null) {
	        	return false;
	        }
            Vec3d vec3d = RandomPositionGenerator.func_75461_b(this.doppelganger, 16, 7, new Vec3d(this.model.field_70165_t, this.model.field_70163_u, this.model.field_70161_v));
            if (vec3d == null) {
                return false;
            } else if (this.model.func_70092_e(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c) < this.model.func_70068_e(this.doppelganger)) {
                return false;
            } else {
                this.getawayPath = this.navigator.func_75488_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c);
                // Without a path the task does not start. The path computed here is the one that
                // startExecuting follows.
                return this.getawayPath != null;
            }
		}
		return false;
	}
	@Override
	public void func_75249_e() {
		this.navigator.func_75484_a(this.getawayPath, 0.9D);
	}
	@Override
	public boolean func_75253_b() {
		return !this.navigator.func_75500_f();
	}
	@Override
	public void func_75251_c() {
		this.model = null;
	}
}
