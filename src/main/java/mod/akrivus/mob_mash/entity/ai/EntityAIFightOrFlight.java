package mod.akrivus.mob_mash.entity.ai;

import mod.akrivus.mob_mash.entity.EntityNomad;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAITarget;
import net.minecraft.entity.ai.RandomPositionGenerator;
import net.minecraft.util.math.Vec3d;

/**
 * Answers each new attack on a nomad: one that shouldAttackEntity allows turns on the attacker,
 * any other runs away from it.
 */
public class EntityAIFightOrFlight extends EntityAITarget
{
	private final EntityNomad nomad;
	private final double movementSpeed;
	private EntityLivingBase attacker;
	private boolean fighting;
	private int revengeTimerOld;
	public EntityAIFightOrFlight(EntityNomad nomad, double movementSpeed) {
		super(nomad, false);
		this.nomad = nomad;
		this.movementSpeed = movementSpeed;
		this.func_75248_a(1);
	}
	
	@Override
	public boolean func_75250_a() {
		this.attacker = this.nomad.func_70643_av();
		return this.attacker != null && this.attacker.func_70089_S() && this.nomad.func_142015_aE() != this.revengeTimerOld;
	}
	
	@Override
	public void func_75249_e() {
		this.revengeTimerOld = this.nomad.func_142015_aE();
		this.fighting = this.nomad.shouldAttackEntity(this.nomad, this.attacker);
		if (this.fighting) {
			this.nomad.func_70624_b(this.attacker);
			super.func_75249_e();
		}
		else {
			// Runs to a spot up to 16 blocks away on the far side from the attacker.
			Vec3d away = RandomPositionGenerator.func_75461_b(this.nomad, 16, 7, new Vec3d(this.attacker.field_70165_t, this.attacker.field_70163_u, this.attacker.field_70161_v));
			if (away != null) {
				this.nomad.func_70661_as().func_75492_a(away.field_72450_a, away.field_72448_b, away.field_72449_c, this.movementSpeed);
			}
		}
	}
	
	@Override
	public boolean func_75253_b() {
		return this.fighting ? super.func_75253_b() : !this.nomad.func_70661_as().func_75500_f();
	}
	
	@Override
	public void func_75251_c() {
		if (this.fighting) {
			super.func_75251_c();
		}
		this.attacker = null;
	}
}
