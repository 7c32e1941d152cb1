package nws.mc.nekoui.screen;

import com.mojang.logging.LogUtils;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

import org.slf4j.Logger;

/**
 * Base of the mod's screens: the title and every component are translation keys under the
 * screen's id.
 */
public class ScreenCore extends Screen {
    protected static final Logger LOGGER=LogUtils.getLogger();
    protected final String id;

    public ScreenCore(String id) {
        // The title's key is the id itself; getComponent keys are the id, a dot and the key, e.g.
        // id "s" and key "add" give "s.add".
        super(Component.translatable(id));
        this.id=id;
    }

    public Component getComponent(String key){
        return Component.translatable(id+"."+key);
    }

    public Button createNewButton(int x,int y,int w,int h,Component component,Runnable action){
        // The button handed to the press handler is dropped; action runs with nothing.
        return Button.builder(component,button->action.run()).bounds(x,y,w,h).build();
    }
}
