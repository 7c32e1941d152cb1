package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the game's key bindings: each one is held or not. */
public class KeyMapping {
    private static final List<KeyMapping> ALL=new ArrayList<>();
    private boolean isDown;
    public KeyMapping(){ALL.add(this);}
    public static void releaseAll(){ALL.forEach(k->k.isDown=false);}
    public void setDown(boolean down){isDown=down;}
    public boolean isDown(){return isDown;}
}
