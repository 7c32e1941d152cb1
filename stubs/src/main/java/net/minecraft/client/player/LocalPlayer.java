package net.minecraft.client.player;

/** Stand-in for the client's player: dead or not, and whether its death screen is on. */
public class LocalPlayer {
    public boolean dead;
    public boolean showDeathScreen=true;
    public boolean isDeadOrDying(){return dead;}
    public boolean shouldShowDeathScreen(){return showDeathScreen;}
    public void respawn(){dead=false;}
}
