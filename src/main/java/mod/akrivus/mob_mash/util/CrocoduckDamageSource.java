package mod.akrivus.mob_mash.util;

import net.minecraft.util.DamageSource;

/**
 * Damage from a crocoduck's bite.
 */
public class CrocoduckDamageSource extends DamageSource {
	public CrocoduckDamageSource() {
		super("crocoduck");
	}
}
