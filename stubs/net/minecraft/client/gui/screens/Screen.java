// Stand-in for Minecraft's Screen, with Fabric API's beforeExtract event.
package net.minecraft.client.gui.screens;

import java.util.*;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.fabricmc.fabric.api.event.Event;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

public abstract class Screen {
    protected final Component title;
    protected int width, height;
    protected Font font;
    protected Minecraft minecraft;
    public final List<Button> renderables = new ArrayList<>();
    public Event<ScreenEvents.BeforeExtract> beforeExtract;

    protected Screen(Component title) { this.title = title; }

    public void init(Minecraft minecraft, int width, int height) {
        this.minecraft = minecraft;
        this.font = minecraft.font;
        this.width = width;
        this.height = height;
        renderables.clear();
        beforeExtract = new Event<>();
        init();
    }

    protected void init() {}

    protected <T extends Button> T addRenderableWidget(T widget) {
        renderables.add(widget);
        return widget;
    }

    public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float delta) {
        // Only prints button labels at their positions; the game draws the widgets.
        renderables.forEach(button -> graphics.text("[" + button.message.getString() + "]", button.x, button.y));
    }

    public void onClose() { minecraft.setScreen(null); }

    public Component getTitle() { return title; }
}
