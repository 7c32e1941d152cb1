package net.minecraft.client.gui.screens;

import net.minecraft.network.chat.Component;

/** Stand-in for the game's death screen: its cause and hardcore flag. */
public class DeathScreen extends Screen {
    public final Component causeOfDeath;
    public final boolean hardcore;
    public DeathScreen(Component causeOfDeath, boolean hardcore){
        super(Component.literal("Death screen"));
        this.causeOfDeath=causeOfDeath;
        this.hardcore=hardcore;
    }
}
