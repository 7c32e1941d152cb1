/*
 * Holds the screen elements by id in one shared instance, I. Its constructor loads the config
 * folder's JSON file if there is one. Callers edit the map from getDatas() in place, and save()
 * writes the whole map back pretty-printed. I/O errors come out as UncheckedIOException.
 */
package nws.mc.nekoui.config.screen$element;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraftforge.fml.loading.FMLPaths;

/**
 * The screen elements by id, read from the config folder when first used and written back by save().
 */
public class ScreenElementConfig {
    private static final Gson GSON=new GsonBuilder().setPrettyPrinting().create();
    public static final ScreenElementConfig I=new ScreenElementConfig();

    private final Path file=FMLPaths.CONFIGDIR.get().resolve("nekoui_screen_elements.json");
    private Map<String,ScreenElementData> datas=new LinkedHashMap<>();

    private ScreenElementConfig() {
        try {
            // Without a file the map stays empty.
            if (Files.exists(file))datas=GSON.fromJson(Files.readString(file),new TypeToken<LinkedHashMap<String,ScreenElementData>>(){}.getType());
        }catch (IOException e){
            throw new UncheckedIOException(e);
        }
    }

    public Map<String,ScreenElementData> getDatas(){
        return datas;
    }

    public void save(){
        try {
            Files.createDirectories(file.getParent());
            Files.writeString(file,GSON.toJson(datas));
        }catch (IOException e){
            throw new UncheckedIOException(e);
        }
    }
}
