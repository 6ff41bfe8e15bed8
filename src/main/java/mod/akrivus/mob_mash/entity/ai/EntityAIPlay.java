/*
 * An AI task for child nomads. About once in 400 checks it starts 1000 updates of play and flags
 * the nomad as playing. During play the child either stays within two blocks of a playmate or
 * walks to random spots. The playmate is chosen during the check and cleared when play stops. A
 * nomad whose isPlaying flag is set is never chosen as a playmate.
 */
package mod.akrivus.mob_mash.entity.ai;

import java.util.List;

import mod.akrivus.mob_mash.entity.EntityNomad;

import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.ai.RandomPositionGenerator;
import net.minecraft.util.math.Vec3d;

/**
 * Now and then a child nomad plays for a while: it chases another child nearby, or runs about
 * when there is none. isPlaying is true while it plays.
 */
public class EntityAIPlay extends EntityAIBase
{
	private final EntityNomad child;
	private final double movementSpeed;
	private EntityNomad playmate;
	private int playTime;
	public EntityAIPlay(EntityNomad child, double movementSpeed) {
		this.child = child;
		this.movementSpeed = movementSpeed;
		this.func_75248_a(1);
	}
	
	@Override
	public boolean func_75250_a() {
		// Adults never play, and a child passes this roll with odds of 1 in 400 per check.
		if (!this.child.func_70631_g_() || this.child.func_70681_au().nextInt(400) != 0) {
			return false;
		}
		List<EntityNomad> list = this.child.field_70170_p.func_72872_a(EntityNomad.class, this.child.func_174813_aQ().func_72314_b(6.0D, 3.0D, 6.0D));
		for (EntityNomad other : list) {
			// Each match overwrites the last one, so the playmate is the last eligible child in
			// the list, not the nearest. With no match the child still plays, alone.
			if (other != this.child && other.func_70631_g_() && !other.isPlaying()) {
				this.playmate = other;
			}
		}
		return true;
	}
	
	@Override
	public boolean func_75253_b() {
		return this.playTime > 0;
	}
	
	@Override
	public void func_75249_e() {
		this.child.setPlaying(true);
		this.playTime = 1000;
	}
	
	@Override
	public void func_75251_c() {
		this.child.setPlaying(false);
		this.playmate = null;
	}
	
	@Override
	public void func_75246_d() {
		--this.playTime;
		if (this.playmate != null && this.playmate.func_70089_S()) {
			// This is a squared distance, so 4.0 means it follows only when more than 2 blocks
			// away.
			if (this.child.func_70068_e(this.playmate) > 4.0D) {
				this.child.func_70661_as().func_75497_a(this.playmate, this.movementSpeed);
			}
		}
		else if (this.child.func_70661_as().func_75500_f()) {
			// With no living playmate it wanders. A new spot up to 16 blocks across and 3 up or
			// down is picked only once the previous path is finished.
			Vec3d spot = RandomPositionGenerator.func_75463_a(this.child, 16, 3);
			if (spot != null) {
				this.child.func_70661_as().func_75492_a(spot.field_72450_a, spot.field_72448_b, spot.field_72449_c, this.movementSpeed);
			}
		}
	}
}
