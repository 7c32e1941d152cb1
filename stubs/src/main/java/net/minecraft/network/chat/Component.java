package net.minecraft.network.chat;

import net.minecraft.locale.Language;

/** Stand-in for the game's text: literal, or a key translated through Language when read. */
public interface Component {
    String getString();
    static Component literal(String text){return ()->text;}
    static Component translatable(String key){return ()->Language.getInstance().getOrDefault(key);}
}
