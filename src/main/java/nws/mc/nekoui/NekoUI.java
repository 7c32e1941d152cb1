package nws.mc.nekoui;

import net.minecraftforge.client.ConfigScreenHandler;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;

import nws.mc.nekoui.screen.ScreenElementsSetting;

/**
 * The mod's start: its config screen, opened from the Mods list, is the elements editor.
 */
@Mod("nekoui")
public class NekoUI {
    public NekoUI() {
        // Each Config click builds a fresh editor; the game and parent screen passed in are not
        // used.
        ModLoadingContext.get().registerExtensionPoint(ConfigScreenHandler.ConfigScreenFactory.class,
                ()->new ConfigScreenHandler.ConfigScreenFactory((mc,screen)->new ScreenElementsSetting()));
    }
}
