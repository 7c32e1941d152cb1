/*
 * Runs the mod as a user would: it wipes the config file, registers two attributes and loads the
 * mod. It then opens SS and the editor, fills in an Image element, adds it, picks it back, clicks
 * Output attributes and closes the screen. After each step show() prints the current screen's
 * title, its class and the texts of its widgets, and the last line prints the saved file.
 */
package nws.mc.nekoui;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.registries.ForgeRegistries;

import nws.mc.cores.screen.widget.simple.SimpleDropDownSelectBox;
import nws.mc.cores.screen.widget.simple.SimpleEditBox;
import nws.mc.nekoui.config.screen$element.ScreenElementDataElement;
import nws.mc.nekoui.screen.SS;
import stubs.Forge;

/**
 * The example: does Forge's part (the mod's lang, its @Mod class, the game's attributes), then acts
 * as a user of the mod's screens and prints what they show and the config file they wrote.
 */
public class Example {
    /**
     * Indexes into the editor's children() list; the helpers below click, pick or type by these
     * indexes, so they break if the editor adds or reorders widgets.
     */
    static final int ELEMENT_ID=1, START_X=3, START_Y=5, START_POS=7, ELEMENTS=9, ADD=10, OUTPUT=11,
            ELEMENT_POS=13, TYPE=15, PARAMETER1=17, PARAMETER2=19, PARAMETER3=21, PARAMETER4=23;

    public static void main(String[] args) throws Exception {
        Path file=FMLPaths.CONFIGDIR.get().resolve("nekoui_screen_elements.json");
        // Deleted before anything opens the editor, because ScreenElementConfig reads this file
        // only once, when first used.
        Files.deleteIfExists(file);
        // These keys are what Output attributes logs.
        ForgeRegistries.ATTRIBUTES.register("minecraft:generic.max_health",null);
        ForgeRegistries.ATTRIBUTES.register("minecraft:generic.movement_speed",null);
        Forge.load(NekoUI.class);
        Minecraft mc=Minecraft.getInstance();
        mc.setScreen(new SS());
        show("Opened SS",mc.screen);
        mc.setScreen(Forge.configScreen(mc.screen));
        show("Clicked Config in the Mods list",mc.screen);
        // Image is the fourth value of Type, so this picks row 3 of the type dropdown.
        pick(mc.screen,TYPE,ScreenElementDataElement.Type.Image.getValue());
        type(mc.screen,START_X,"10");
        type(mc.screen,START_Y,"20");
        type(mc.screen,START_POS,"1,2,3");
        type(mc.screen,ELEMENT_POS,"4,5");
        type(mc.screen,PARAMETER1,"nekoui");
        type(mc.screen,PARAMETER2,"textures/gui/cat.png");
        type(mc.screen,PARAMETER3,"16");
        type(mc.screen,PARAMETER4,"32");
        show("Picked Image and filled the fields",mc.screen);
        click(mc.screen,ADD);
        show("Clicked Add element",mc.screen);
        pick(mc.screen,ELEMENT_ID,0);
        pick(mc.screen,ELEMENTS,0);
        show("Picked the saved id and its sub-element 0",mc.screen);
        System.out.println("Clicked Output attributes:");
        click(mc.screen,OUTPUT);
        mc.setScreen(null);
        show("Returned to the game with no level",mc.screen);
        System.out.println(file+":\n"+Files.readString(file));
    }

    static void click(Screen screen, int widget){
        var w=screen.children().get(widget);
        screen.mouseClicked(w.getX()+1,w.getY()+1,0);
    }

    /**
     * The first click lands in the box itself (row -1), so it only opens the list. The second
     * click lands one pixel into the wanted row: with height 20, row 2 is clicked at y+61, and
     * onClick gets 61/20-1=2.
     */
    static void pick(Screen screen, int dropdown, int row){
        click(screen,dropdown);
        var w=screen.children().get(dropdown);
        screen.mouseClicked(w.getX()+1,w.getY()+w.getHeight()*(row+1)+1,0);
    }

    static void type(Screen screen, int editBox, String text){
        ((SimpleEditBox)screen.children().get(editBox)).setValue(text);
    }

    static List<String> texts(Screen screen, int... widgets){
        return Arrays.stream(widgets).mapToObj(screen.children()::get)
                .map(w->w instanceof SimpleEditBox e?e.getValue():w.getMessage().getString()).toList();
    }

    static void show(String step, Screen screen){
        System.out.println(step+": \""+screen.getTitle().getString()+"\" "+screen.getClass().getSimpleName());
        for (var w:screen.children()){
            System.out.println("  "+(w instanceof SimpleEditBox e?"["+e.getValue()+"]":w instanceof SimpleDropDownSelectBox?"<"+w.getMessage().getString()+">":w.getMessage().getString()));
        }
    }
}
