package net.minecraft.client;

/** Stand-in for the game's last input kind. */
public enum InputType {NONE, MOUSE}
