// Stand-in for Minecraft's net.minecraft.client.model.ModelPlayer.
package net.minecraft.client.model;

public class ModelPlayer extends ModelBiped {
    public final boolean smallArms;

    /**
     * Ignores modelSize; Minecraft inflates boxes.
     */
    public ModelPlayer(float modelSize, boolean smallArms) { this.smallArms = smallArms; }
}
