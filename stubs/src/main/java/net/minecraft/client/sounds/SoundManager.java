package net.minecraft.client.sounds;

/** Stand-in for the game's sound: only whether it is paused. */
public class SoundManager {
    public boolean paused;
    public void resume(){paused=false;}
}
