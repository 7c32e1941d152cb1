package net.minecraftforge.client;

import java.util.function.BiFunction;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;

/** Stand-in for Forge's config screen extension: what the Mods list's "Config" button opens. */
public class ConfigScreenHandler {
    public record ConfigScreenFactory(BiFunction<Minecraft,Screen,Screen> screenFunction) {}
}
