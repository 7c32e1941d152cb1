package stubs;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.locale.Language;
import net.minecraftforge.client.ConfigScreenHandler;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;

/** Stand-in for Forge's part: loading a mod (its lang file, then its @Mod class) and the Mods list's "Config" button. */
public class Forge {
    public static Object load(Class<?> mod) throws ReflectiveOperationException {
        Language.getInstance().load(mod.getAnnotation(Mod.class).value());
        return mod.getConstructor().newInstance();
    }

    public static Screen configScreen(Screen parent){
        return ModLoadingContext.get().getExtensionPoint(ConfigScreenHandler.ConfigScreenFactory.class).get().screenFunction().apply(Minecraft.getInstance(),parent);
    }
}
