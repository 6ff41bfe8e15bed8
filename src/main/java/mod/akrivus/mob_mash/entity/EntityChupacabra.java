/*
 * EntityMob subclass whose constructor only passes the world to its parent.
 */
package mod.akrivus.mob_mash.entity;

import net.minecraft.entity.monster.EntityMob;
import net.minecraft.world.World;

public class EntityChupacabra extends EntityMob {
	public EntityChupacabra(World worldIn) {
		super(worldIn);
	}
}
