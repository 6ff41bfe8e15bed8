// Stand-in for Minecraft's net.minecraft.entity.ai.EntityAIBase.
package net.minecraft.entity.ai;

public abstract class EntityAIBase {
    private int mutexBits;

    public abstract boolean func_75250_a();
    public boolean func_75253_b() { return this.func_75250_a(); }
    public boolean func_75252_g() { return true; }
    public void func_75249_e() {}
    public void func_75251_c() {}
    public void func_75246_d() {}
    public void func_75248_a(int mutexBits) { this.mutexBits = mutexBits; }
    public int func_75247_h() { return this.mutexBits; }
}
