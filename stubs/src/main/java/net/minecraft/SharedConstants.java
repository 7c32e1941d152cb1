package net.minecraft;

/** Stand-in for the game's constants: not a development environment. */
public class SharedConstants {
    public static boolean IS_RUNNING_IN_IDE;
}
