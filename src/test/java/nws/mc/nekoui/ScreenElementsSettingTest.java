/*
 * Drives the elements editor through the Example helpers and checks what it saves into the shared
 * ScreenElementConfig and its file. The config folder is set once, before the mod loads. Before
 * each test the map is cleared, the file removed and a fresh editor opened.
 */
package nws.mc.nekoui;

import static nws.mc.nekoui.Example.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraftforge.registries.ForgeRegistries;
import nws.mc.nekoui.config.screen$element.ScreenElementConfig;
import nws.mc.nekoui.config.screen$element.ScreenElementDataElement.Type;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import stubs.Forge;

class ScreenElementsSettingTest {
    @TempDir
    static Path dir;
    static Path file;
    final Minecraft mc=Minecraft.getInstance();

    @BeforeAll
    static void start() throws Exception {
        System.setProperty("fml.configDir",dir.toString());
        file=dir.resolve("nekoui_screen_elements.json");
        Forge.load(NekoUI.class);
    }

    @BeforeEach
    void open() throws Exception {
        ScreenElementConfig.I.getDatas().clear();
        Files.deleteIfExists(file);
        mc.setScreen(Forge.configScreen(null));
    }

    /**
     * Picks the type unless it is null, fills every field with fixed values plus the given start
     * pos and sub-element pos, then clicks Add element.
     */
    void save(String startPos, String pos, Type type){
        if (type!=null)pick(mc.screen,TYPE,type.getValue());
        type(mc.screen,START_X,"10");
        type(mc.screen,START_Y,"20");
        type(mc.screen,START_POS,startPos);
        type(mc.screen,ELEMENT_POS,pos);
        type(mc.screen,PARAMETER1,"nekoui");
        type(mc.screen,PARAMETER2,"cat.png");
        type(mc.screen,PARAMETER3,"16");
        type(mc.screen,PARAMETER4,"32");
        click(mc.screen,ADD);
    }

    @Test
    void addAnImageElementThenPickItAndItsSubElement() throws Exception {
        save("1,2,3","4,5",Type.Image);
        // The first id the editor gives is se_0.
        assertTrue(Files.readString(file).contains("\"se_0\""));
        pick(mc.screen,ELEMENT_ID,0);
        assertEquals(List.of("se_0","10","20","1,2,3"),texts(mc.screen,ELEMENT_ID,START_X,START_Y,START_POS));
        pick(mc.screen,ELEMENTS,0);
        // PARAMETER1-1 and PARAMETER2-1 are the labels beside the boxes, which name the Image
        // parameters.
        assertEquals(List.of("0","4,5","Image","Texture mod id","nekoui","Texture path","cat.png","16","32"),
                texts(mc.screen,ELEMENTS,ELEMENT_POS,TYPE,PARAMETER1-1,PARAMETER1,PARAMETER2-1,PARAMETER2,PARAMETER3,PARAMETER4));
    }

    @Test
    void savingReplacesThePickedSubElementElseAppends(){
        save("1,2,3","4,5",Type.Slot);
        pick(mc.screen,ELEMENT_ID,0);
        // With an id picked but no sub-element, saving appends 6,7 to se_0 rather than making a
        // new id.
        save("1,2,3","6,7",Type.Slot);
        pick(mc.screen,ELEMENT_ID,0);
        pick(mc.screen,ELEMENTS,1);
        // With sub-element 1 picked, saving replaces 6,7 by 8,9, leaving x positions 4 and 8.
        save("1,2,3","8,9",Type.Slot);
        assertEquals(Set.of("se_0"),ScreenElementConfig.I.getDatas().keySet());
        var elements=ScreenElementConfig.I.getDatas().get("se_0").getElements();
        assertEquals(List.of(4,8),elements.stream().map(e->e.getPos()[0]).toList());
    }

    @Test
    void noTypeOrABadPosSavesNothing(){
        // Any of these makes Add save nothing and write no file: no type, a start pos without
        // three numbers, a sub-element pos without two numbers, or a part that is not a number.
        save("1,2,3","4,5",null);
        save("1,2","4,5",Type.Slot);
        save("1,2,3","4",Type.Slot);
        save("1,x,3","4,5",Type.Slot);
        save("1,2,3","4,y",Type.Slot);
        assertTrue(ScreenElementConfig.I.getDatas().isEmpty());
        assertFalse(Files.exists(file));
    }

    @Test
    void pickingATypeRelabelsTheParameters(){
        pick(mc.screen,TYPE,Type.Slot.getValue());
        // Slot takes one parameter, so the other three labels show --.
        assertEquals(List.of("Slot key","--","--","--"),texts(mc.screen,PARAMETER1-1,PARAMETER2-1,PARAMETER3-1,PARAMETER4-1));
    }

    @Test
    void outputAttributesLogsEachKey(){
        ForgeRegistries.ATTRIBUTES.register("minecraft:generic.armor",null);
        var err=System.err;
        var out=new ByteArrayOutputStream();
        // The editor's log is read from standard error here, and the stream is restored even if
        // the click throws.
        System.setErr(new PrintStream(out));
        try {
            click(mc.screen,OUTPUT);
        }finally {
            System.setErr(err);
        }
        assertTrue(out.toString().contains("minecraft:generic.armor"));
    }
}
