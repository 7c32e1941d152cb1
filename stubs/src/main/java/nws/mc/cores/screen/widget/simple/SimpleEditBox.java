package nws.mc.cores.screen.widget.simple;

import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;

/** Stand-in for the widget library's edit box: holds its text. */
public class SimpleEditBox extends AbstractWidget {
    private String value="";
    public SimpleEditBox(int x, int y, int width, int height, Component message){super(x,y,width,height,message);}
    public String getValue(){return value;}
    public void setValue(String value){this.value=value;}
}
