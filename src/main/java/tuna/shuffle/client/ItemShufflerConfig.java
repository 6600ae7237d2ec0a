/*
 * Keeps one on/off flag in memory, on by default, and mirrors it to a JSON object with an enabled
 * key in the loader's config directory. setEnabled does not write the file, so save must follow
 * for a change to reach the file that load reads.
 */
package tuna.shuffle.client;

import java.nio.file.Files;
import java.nio.file.Path;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.loader.api.FabricLoader;

import tuna.shuffle.ItemShuffler;

public final class ItemShufflerConfig {
    private static final Path FILE = FabricLoader.getInstance().getConfigDir().resolve(ItemShuffler.MOD_ID + ".json");
    private static boolean enabled = true;

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean value) {
        enabled = value;
    }

    public static void load() {
        if (Files.exists(FILE)) {
            try {
                // A missing key makes get return null so getAsBoolean throws; this and any other
                // failure is logged and keeps the current flag.
                enabled = JsonParser.parseString(Files.readString(FILE)).getAsJsonObject().get("enabled").getAsBoolean();
            } catch (Exception e) {
                ItemShuffler.LOGGER.warn("Could not read {}", FILE, e);
            }
        }
    }

    public static void save() {
        JsonObject json = new JsonObject();
        json.addProperty("enabled", enabled);
        try {
            Files.writeString(FILE, json.toString());
        } catch (Exception e) {
            ItemShuffler.LOGGER.warn("Could not save {}", FILE, e);
        }
    }
}
