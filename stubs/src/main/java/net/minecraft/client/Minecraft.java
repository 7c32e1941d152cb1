package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.sounds.SoundManager;

/**
 * Stand-in for the game's client: the fields and updateTitle() that the mod's mixin shadows, public
 * so that a host can set and see them.
 */
public class Minecraft {
    private static final Minecraft instance=new Minecraft();
    public ClientLevel level;
    public LocalPlayer player;
    public Screen screen;
    public Thread gameThread=Thread.currentThread();
    public boolean clientLevelTeardownInProgress;
    public InputType lastInputType=InputType.MOUSE;
    public final MouseHandler mouseHandler=new MouseHandler();
    public final Window window=new Window();
    public boolean noRender=true;
    public final SoundManager soundManager=new SoundManager();
    public int titleUpdates;

    public static Minecraft getInstance(){return instance;}

    /** The vanilla body in short; the mod's mixin replaces it. */
    public void setScreen(Screen screen){this.screen=screen;}

    public void updateTitle(){titleUpdates++;}
}
