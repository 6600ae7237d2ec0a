// Stand-in for the game client.
package net.minecraft.client;

import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.player.LocalPlayer;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final Font font = new Font();
    public LocalPlayer player = new LocalPlayer();
    public MultiPlayerGameMode gameMode = new MultiPlayerGameMode();
    public Screen screen;

    public static Minecraft getInstance() { return INSTANCE; }

    public void setScreen(Screen screen) {
        this.screen = screen;
        if (screen instanceof AbstractContainerScreen<?> containerScreen) {
            // The game's setScreen does not set containerMenu.
            player.containerMenu = containerScreen.getMenu();
        }
        if (screen != null) {
            // Fixed 427 by 240; the game passes the window's scaled size.
            screen.init(this, 427, 240);
            ScreenEvents.AFTER_INIT.listeners.forEach(listener -> listener.afterInit(this, screen, 427, 240));
        }
    }

    public void extractFrame() {
        var graphics = new GuiGraphicsExtractor();
        screen.beforeExtract.listeners.forEach(listener -> listener.beforeExtract(screen, graphics, 0, 0, 0));
        screen.extractRenderState(graphics, 0, 0, 0);
    }
}
