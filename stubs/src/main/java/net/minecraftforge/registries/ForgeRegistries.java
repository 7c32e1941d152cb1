package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** Stand-in for Forge's registries: the attribute registry, filled by the game. */
public class ForgeRegistries {
    public static final Registry<Object> ATTRIBUTES=new Registry<>();

    public static class Registry<V> {
        private final Map<String,V> entries=new LinkedHashMap<>();
        public void register(String key, V value){entries.put(key,value);}
        public Set<String> getKeys(){return entries.keySet();}
    }
}
