// Stand-in for Minecraft's net.minecraft.entity.passive.EntityTameable: tamed and sitting flags and
// the owner's id.
package net.minecraft.entity.passive;

import java.util.UUID;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAISit;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public abstract class EntityTameable extends EntityAnimal {
    protected EntityAISit field_70911_d;
    private boolean tamed;
    private boolean sitting;
    private UUID ownerId;

    public EntityTameable(World world) { super(world); }

    public boolean func_70909_n() { return this.tamed; }
    public void func_70903_f(boolean tamed) { this.tamed = tamed; }
    public boolean func_70906_o() { return this.sitting; }
    public void func_70904_g(boolean sitting) { this.sitting = sitting; }
    public UUID func_184753_b() { return this.ownerId; }
    public void func_184754_b(UUID ownerId) { this.ownerId = ownerId; }
    /**
     * Does nothing here; Minecraft spawns heart or smoke particles.
     */
    protected void func_70908_e(boolean play) {}

    public EntityLivingBase func_70902_q() {
        for (EntityPlayer player : this.field_70170_p.field_73010_i) {
            if (player.func_110124_au().equals(this.ownerId)) return player;
        }
        return null;
    }

    public boolean func_152114_e(EntityLivingBase entity) { return entity != null && entity == this.func_70902_q(); }

    @Override
    public void func_70014_b(NBTTagCompound compound) {
        super.func_70014_b(compound);
        compound.func_74778_a("OwnerUUID", this.ownerId == null ? "" : this.ownerId.toString());
        compound.func_74757_a("Sitting", this.sitting);
    }

    @Override
    public void func_70037_a(NBTTagCompound compound) {
        super.func_70037_a(compound);
        String owner = compound.func_74779_i("OwnerUUID");
        if (!owner.isEmpty()) {
            // A malformed id throws here; Minecraft catches it and leaves the animal untamed.
            this.func_184754_b(UUID.fromString(owner));
            this.func_70903_f(true);
        }
        if (this.field_70911_d != null) this.field_70911_d.func_75270_a(compound.func_74767_n("Sitting"));
        this.func_70904_g(compound.func_74767_n("Sitting"));
    }
}
