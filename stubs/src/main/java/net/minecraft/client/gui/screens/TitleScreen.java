package net.minecraft.client.gui.screens;

import net.minecraft.network.chat.Component;

/** Stand-in for the game's title screen. */
public class TitleScreen extends Screen {
    public TitleScreen(){super(Component.literal("Title screen"));}
}
