package com.mojang.blaze3d.platform;

/** Stand-in for the game window: a fixed 854x480 window at GUI scale 2. */
public class Window {
    /**
     * Fixed here; the game returns the window's current scaled size.
     */
    public int getGuiScaledWidth(){return 427;}
    public int getGuiScaledHeight(){return 240;}
}
