package net.minecraftforge.fml.loading;

import java.nio.file.Path;

/** Stand-in for Forge's paths: the config folder is run/config, or what the fml.configDir property names. */
public enum FMLPaths {
    CONFIGDIR;
    public Path get(){return Path.of(System.getProperty("fml.configDir","run/config"));}
}
