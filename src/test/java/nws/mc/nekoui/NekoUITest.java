/*
 * Loads the mod through the Forge stub and checks two things: its config factory builds the
 * elements editor titled from the lang file, and SS opens titled with no widgets.
 */
package nws.mc.nekoui;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.client.Minecraft;
import nws.mc.nekoui.screen.SS;
import nws.mc.nekoui.screen.ScreenElementsSetting;
import org.junit.jupiter.api.Test;
import stubs.Forge;

class NekoUITest {
    final Minecraft mc=Minecraft.getInstance();

    @Test
    void theModsConfigScreenIsTheElementsEditor() throws Exception {
        Forge.load(NekoUI.class);
        // A null parent is passed, because the factory ignores its screen argument.
        mc.setScreen(Forge.configScreen(null));
        assertInstanceOf(ScreenElementsSetting.class,mc.screen);
        assertEquals("Screen elements",mc.screen.getTitle().getString());
    }

    @Test
    void ssOpensEmptyAndTitled() throws Exception {
        Forge.load(NekoUI.class);
        mc.setScreen(new SS());
        assertEquals("NekoUI",mc.screen.getTitle().getString());
        assertTrue(mc.screen.children().isEmpty());
    }
}
