package net.minecraftforge.client;

import net.minecraft.client.Minecraft;

/** Stand-in for Forge's client hooks: no GUI layers are drawn, so there are none to clear. */
public class ForgeHooksClient {
    public static void clearGuiLayers(Minecraft minecraft){}
}
