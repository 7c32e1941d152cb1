package net.minecraft.locale;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/** Stand-in for the game's language: the en_us lang files of the loaded mods. */
public class Language {
    private static final Language instance=new Language();
    private final Map<String,String> map=new HashMap<>();
    public static Language getInstance(){return instance;}
    public String getOrDefault(String key){return map.getOrDefault(key,key);}

    /** What the game does for each loaded mod: reads assets/<modId>/lang/en_us.json. */
    @SuppressWarnings("unchecked")
    public void load(String modId){
        var in=Language.class.getResourceAsStream("/assets/"+modId+"/lang/en_us.json");
        map.putAll(new Gson().fromJson(new InputStreamReader(in,StandardCharsets.UTF_8),Map.class));
    }
}
