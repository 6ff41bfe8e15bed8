/*
 * Builds each sound event once, at class load, from an id under the mod's id. All of them go to
 * the registry when the sound registry event fires. A new sound needs both a field here and a line
 * in register.
 */
package mod.akrivus.mob_mash.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.event.RegistryEvent;

/**
 * The mod's sound events. Each is named mob_mash:<id>, the key sounds.json gives its sound file.
 */
public class ModSoundEvents {
	public static final SoundEvent ENTITY_FEMALE_SCREAM = create("entity.female.scream");
	public static final SoundEvent ENTITY_MALE_SCREAM = create("entity.male.scream");
	public static final SoundEvent ENTITY_CROCODUCK_AMBIENT = create("entity.crocoduck.ambient");
	public static final SoundEvent ENTITY_CROCODUCK_BABY = create("entity.crocoduck.baby");
	public static final SoundEvent ENTITY_CROCODUCK_WATER = create("entity.crocoduck.water");
	public static final SoundEvent ENTITY_CROCODUCK_HURT = create("entity.crocoduck.hurt");
	public static final SoundEvent ENTITY_CROCODUCK_DEATH = create("entity.crocoduck.death");
	public static final SoundEvent ENTITY_CROCODUCK_BITE = create("entity.crocoduck.bite");

	/**
	 * Called with the sound registry event, and registers the eight fields built above.
	 */
	public static void register(RegistryEvent.Register<SoundEvent> event) {
		event.getRegistry().register(ENTITY_FEMALE_SCREAM);
		event.getRegistry().register(ENTITY_MALE_SCREAM);
		event.getRegistry().register(ENTITY_CROCODUCK_AMBIENT);
		event.getRegistry().register(ENTITY_CROCODUCK_BABY);
		event.getRegistry().register(ENTITY_CROCODUCK_WATER);
		event.getRegistry().register(ENTITY_CROCODUCK_HURT);
		event.getRegistry().register(ENTITY_CROCODUCK_DEATH);
		event.getRegistry().register(ENTITY_CROCODUCK_BITE);
	}

	private static SoundEvent create(String id) {
		ResourceLocation location = new ResourceLocation(MobMash.MODID, id);
		// The same location serves as both the sound's name and its registry name. setRegistryName
		// returns the same event, so each field holds the named object. For
		// "entity.crocoduck.bite" both are that id under the mod id.
		return new SoundEvent(location).setRegistryName(location);
	}
}
