package net.minecraft.client;

/** Stand-in for the game's mouse: only whether it is grabbed. */
public class MouseHandler {
    private boolean mouseGrabbed=true;
    public void grabMouse(){mouseGrabbed=true;}
    public void releaseMouse(){mouseGrabbed=false;}
    public boolean isMouseGrabbed(){return mouseGrabbed;}
}
