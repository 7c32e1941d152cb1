/*
 * Checks that an elements file already in the config folder is what the editor lists, by reading
 * back its one id and that id's one sub-element.
 */
package nws.mc.nekoui;

import static nws.mc.nekoui.Example.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.client.Minecraft;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import stubs.Forge;

class ScreenElementConfigTest {
    @TempDir
    static Path dir;

    @Test
    void theFileInTheConfigFolderIsWhatTheEditorLists() throws Exception {
        // Set and written before anything reads ScreenElementConfig, which loads its file only
        // once.
        System.setProperty("fml.configDir",dir.toString());
        Files.writeString(dir.resolve("nekoui_screen_elements.json"),
                "{\"se_3\":{\"x\":\"1\",\"y\":\"2\",\"pos\":[1,2,3],\"elements\":[{\"pos\":[4,5],\"type\":\"Js\",\"parameter\":{\"key\":\"k\",\"color\":\"red\"}}]}}");
        Forge.load(NekoUI.class);
        var mc=Minecraft.getInstance();
        mc.setScreen(Forge.configScreen(null));
        pick(mc.screen,ELEMENT_ID,0);
        pick(mc.screen,ELEMENTS,0);
        // For a Js sub-element, the second parameter box shows the color value, red.
        assertEquals(List.of("se_3","Js","red"),texts(mc.screen,ELEMENT_ID,TYPE,PARAMETER2));
    }
}
