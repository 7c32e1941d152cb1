package net.minecraft.client.gui.screens;

import net.minecraft.network.chat.Component;

/** Stand-in for the game's death screen: its hardcore flag. */
public class DeathScreen extends Screen {
    public final boolean hardcore;
    public DeathScreen(Component causeOfDeath, boolean hardcore){
        super(Component.literal("Death screen"));
        this.hardcore=hardcore;
    }
}
