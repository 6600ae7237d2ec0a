// Stand-in for the game's client main: loads the mod, then plays a short session.
package net.minecraft.client.main;

import java.io.InputStreamReader;
import java.nio.file.*;
import java.util.*;
import com.google.gson.*;
import com.terraformersmc.modmenu.api.ModMenuApi;
import net.fabricmc.api.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Container;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.item.ItemStack;

public class Main {
    // Loads the mod as Fabric Loader does: lang file, entrypoints, main, then client.
    public static Map<String, Object> loadMod() throws Exception {
        JsonObject mod = read("fabric.mod.json");
        // Lang text goes straight into LANG; the game loads it through its resource manager.
        read("assets/" + mod.get("id").getAsString() + "/lang/en_us.json").entrySet()
                .forEach(e -> Component.LANG.put(e.getKey(), e.getValue().getAsString()));
        Map<String, Object> entrypoints = new HashMap<>();
        for (var e : mod.getAsJsonObject("entrypoints").entrySet()) {
            // Only the first class listed under each key is created, while Fabric Loader creates
            // every listed entrypoint.
            entrypoints.put(e.getKey(), Class.forName(e.getValue().getAsJsonArray().get(0).getAsString()).getConstructor().newInstance());
        }
        ((ModInitializer) entrypoints.get("main")).onInitialize();
        ((ClientModInitializer) entrypoints.get("client")).onInitializeClient();
        return entrypoints;
    }

    private static JsonObject read(String resource) throws Exception {
        return JsonParser.parseReader(new InputStreamReader(Main.class.getResourceAsStream("/" + resource), "UTF-8")).getAsJsonObject();
    }

    public static void main(String[] args) throws Exception {
        var entrypoints = loadMod();
        Minecraft mc = Minecraft.getInstance();
        Container chest = new Container(27);
        for (int i = 0; i < 41; i++) {
            mc.player.getInventory().items[i] = new ItemStack("item" + i, (i + 1) % 4);
            chest.items[i % 27] = new ItemStack("block" + i, i % 3);
        }
        shuffle(new InventoryScreen(mc.player), mc.player.getInventory());
        shuffle(new AbstractContainerScreen<>(new ChestMenu(1, mc.player.getInventory(), chest), Component.literal("Chest")) {}, chest);
        mc.setScreen(((ModMenuApi) entrypoints.get("modmenu")).getModConfigScreenFactory().create(mc.screen));
        for (int i = 0; i < 2; i++) {
            mc.extractFrame();
            mc.screen.renderables.get(i).onPress();
        }
        System.out.println("Back on " + mc.screen.getTitle().getString() + "; saved "
                + Files.readString(Path.of("config/itemshuffler.json")));
    }

    private static void shuffle(AbstractContainerScreen<?> screen, Container container) {
        Minecraft.getInstance().setScreen(screen);
        Minecraft.getInstance().extractFrame();
        System.out.println("Before: " + List.of(container.items));
        screen.renderables.forEach(button -> button.onPress());
        System.out.println("After:  " + List.of(container.items));
    }
}
