package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

/** Stand-in for the game's widget: place, size, message and a left click inside it. Nothing is drawn. */
public abstract class AbstractWidget {
    private final int x;
    private final int y;
    protected final int width;
    protected final int height;
    private Component message;

    public AbstractWidget(int x, int y, int width, int height, Component message){
        this.x=x;
        this.y=y;
        this.width=width;
        this.height=height;
        this.message=message;
    }
    public int getX(){return x;}
    public int getY(){return y;}
    public int getHeight(){return height;}
    public Component getMessage(){return message;}
    public void setMessage(Component message){this.message=message;}
    public boolean isMouseOver(double mouseX, double mouseY){
        return mouseX>=x&&mouseY>=y&&mouseX<x+width&&mouseY<y+height;
    }
    public boolean mouseClicked(double mouseX, double mouseY, int button){
        // Unlike Minecraft's widget, this stub checks neither active nor visible and plays no
        // click sound.
        if (button!=0||!isMouseOver(mouseX,mouseY))return false;
        onClick(mouseX,mouseY);
        return true;
    }
    public void onClick(double mouseX, double mouseY){}
}
