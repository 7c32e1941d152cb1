package nws.mc.cores.screen.widget;

import java.util.function.Consumer;

import net.minecraft.network.chat.Component;

/** Stand-in for the widget library's list entry: its text, its value and what picking it calls with the value. */
public record DT_ListBoxData(Component name, Object value, Consumer<Object> callback) {}
