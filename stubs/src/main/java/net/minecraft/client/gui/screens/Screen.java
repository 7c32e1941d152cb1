package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;

/** Stand-in for the game's screen: title, size and widgets; a click goes to the first widget under it. Nothing is drawn. */
public class Screen {
    protected final Component title;
    public int width;
    public int height;
    private final List<AbstractWidget> children=new ArrayList<>();

    protected Screen(Component title){this.title=title;}
    public Component getTitle(){return title;}
    /**
     * The minecraft argument is ignored here; Minecraft's screen stores it in its minecraft field.
     */
    public final void init(Minecraft minecraft, int width, int height){
        this.width=width;
        this.height=height;
        children.clear();
        init();
    }
    protected void init(){}
    public void added(){}
    public void removed(){}
    protected <T extends AbstractWidget> T addRenderableWidget(T widget){
        children.add(widget);
        return widget;
    }
    public List<AbstractWidget> children(){return children;}
    public boolean mouseClicked(double mouseX, double mouseY, int button){
        for (var child:children)if (child.mouseClicked(mouseX,mouseY,button))return true;
        return false;
    }
}
