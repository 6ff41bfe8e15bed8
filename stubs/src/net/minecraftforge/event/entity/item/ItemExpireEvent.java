// Stand-in for Forge's net.minecraftforge.event.entity.item.ItemExpireEvent.
package net.minecraftforge.event.entity.item;

import net.minecraft.entity.item.EntityItem;
import net.minecraftforge.event.entity.EntityEvent;
import net.minecraftforge.fml.common.eventhandler.Cancelable;

@Cancelable
public class ItemExpireEvent extends EntityEvent {
    private final EntityItem entityItem;
    private int extraLife;

    public ItemExpireEvent(EntityItem entityItem, int extraLife) {
        super(entityItem);
        this.entityItem = entityItem;
        this.extraLife = extraLife;
    }

    public EntityItem getEntityItem() { return this.entityItem; }
    /**
     * No setExtraLife here, unlike Forge's event.
     */
    public int getExtraLife() { return this.extraLife; }
}
