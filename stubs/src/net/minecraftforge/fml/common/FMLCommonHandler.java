// Stand-in for Forge's net.minecraftforge.fml.common.FMLCommonHandler.
package net.minecraftforge.fml.common;

import net.minecraftforge.fml.relauncher.Side;

/** The side comes from the system property fml.side ("client" or "server", server by default). */
public class FMLCommonHandler {
    private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();

    public static FMLCommonHandler instance() { return INSTANCE; }

    public Side getSide() { return "client".equalsIgnoreCase(System.getProperty("fml.side")) ? Side.CLIENT : Side.SERVER; }
}
