// Stand-in for Forge's net.minecraftforge.fml.common.eventhandler.Event.
package net.minecraftforge.fml.common.eventhandler;

public class Event {
    private boolean canceled;

    public boolean isCancelable() { return this.getClass().isAnnotationPresent(Cancelable.class); }
    public boolean isCanceled() { return this.canceled; }
    public void setCanceled(boolean cancel) {
        if (!this.isCancelable()) throw new UnsupportedOperationException("Event is not cancelable: " + this.getClass().getName());
        this.canceled = cancel;
    }
}
