package nws.mc.cores.screen.widget.simple;

import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;

/** Stand-in for the widget library's label: shows its message; the drawing flags are kept by nothing, since nothing is drawn. */
public class SimpleLabel extends AbstractWidget {
    public SimpleLabel(int x, int y, int width, int height, Component message, boolean flag1, boolean flag2, boolean flag3){
        super(x,y,width,height,message);
    }
}
