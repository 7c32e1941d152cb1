/*
 * Minimal ScreenCore screen built with id "screen.nekoui"; init adds nothing beyond the parent's
 * setup.
 */
package nws.mc.nekoui.screen;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.screens.Screen;

public class SS extends ScreenCore {

    private static List<Screen> screens=new ArrayList<>();


    public SS() {
        super("screen.nekoui");
    }



    @Override
    protected void init() {
        super.init();

    }


}
