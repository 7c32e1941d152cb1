package nws.mc.nekoui;

import static nws.mc.nekoui.Example.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.client.Minecraft;
import nws.mc.cores.screen.widget.simple.SimpleEditBox;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import stubs.Forge;

class ScreenElementConfigTest {
    @TempDir
    static Path dir;

    @Test
    void theFileInTheConfigFolderIsWhatTheEditorLists() throws Exception {
        System.setProperty("fml.configDir",dir.toString());
        Files.writeString(dir.resolve("nekoui_screen_elements.json"),
                "{\"se_3\":{\"x\":\"1\",\"y\":\"2\",\"pos\":[1,2,3],\"elements\":[{\"pos\":[4,5],\"type\":\"Js\",\"parameter\":{\"key\":\"k\",\"color\":\"red\"}}]}}");
        Forge.load(NekoUI.class);
        var mc=Minecraft.getInstance();
        mc.setScreen(Forge.configScreen(null));
        pick(mc.screen,ELEMENT_ID,0);
        pick(mc.screen,ELEMENTS,0);
        assertEquals("se_3",mc.screen.children().get(ELEMENT_ID).getMessage().getString());
        assertEquals("Js",mc.screen.children().get(TYPE).getMessage().getString());
        assertEquals("red",((SimpleEditBox)mc.screen.children().get(PARAMETER2)).getValue());
    }
}
