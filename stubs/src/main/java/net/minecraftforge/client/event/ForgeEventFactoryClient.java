package net.minecraftforge.client.event;

import java.util.function.BinaryOperator;
import java.util.function.Consumer;

import net.minecraft.client.gui.screens.Screen;

/** Stand-in for Forge's screen events: a listener of the opening event may swap the screen or cancel with null. */
public class ForgeEventFactoryClient {
    public static BinaryOperator<Screen> opening=(old,screen)->screen;
    public static Consumer<Screen> closing=screen->{};
    public static Screen onScreenOpening(Screen old, Screen screen){return opening.apply(old,screen);}
    public static void onScreenClose(Screen screen){closing.accept(screen);}
}
