// Stand-in for Minecraft's net.minecraft.entity.player.EntityPlayerMP: keeps the chat sent to it
// and the merchant whose trading screen it has open.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.IMerchant;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public class EntityPlayerMP extends EntityPlayer {
    public final List<ITextComponent> messages = new ArrayList<ITextComponent>();
    public IMerchant tradingWith;

    public EntityPlayerMP(World world, String name) { super(world, name); }

    @Override public boolean func_175149_v() { return false; }
    @Override public void func_145747_a(ITextComponent component) { this.messages.add(component); }
    @Override public void func_180472_a(IMerchant merchant) {
        this.tradingWith = merchant;
        merchant.func_70934_b(this);
    }
}
