package net.minecraftforge.fml;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

/** Stand-in for Forge's loading context: the extension points a mod registers. */
public class ModLoadingContext {
    private static final ModLoadingContext context=new ModLoadingContext();
    /**
     * One map for all mods here; Forge keeps extension points per mod container.
     */
    private final Map<Class<?>,Supplier<?>> extensionPoints=new HashMap<>();
    public static ModLoadingContext get(){return context;}
    public <T> void registerExtensionPoint(Class<T> point, Supplier<T> extension){extensionPoints.put(point,extension);}
    @SuppressWarnings("unchecked")
    public <T> Supplier<T> getExtensionPoint(Class<T> point){return (Supplier<T>)extensionPoints.get(point);}
}
