/*
 * Adds a small shuffle button to the player inventory screen and to chest, shulker box, dispenser
 * and hopper screens, and connects it to InventoryShuffler. After each container screen
 * initialises, targetFor picks the shuffle target from the screen and menu type, and the button is
 * built with a matching tooltip and added to the screen's widgets. updatePosition places it from
 * the panel's location, read through the accessor mixin, once at creation and again before every
 * frame is extracted. The config is loaded once at client start and checked on each screen init.
 */
package tuna.shuffle.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.fabricmc.fabric.api.client.screen.v1.Screens;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.inventory.DispenserMenu;
import net.minecraft.world.inventory.HopperMenu;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.inventory.ShulkerBoxMenu;

import tuna.shuffle.client.mixin.AbstractContainerScreenAccessor;

public class ItemShufflerClient implements ClientModInitializer {
    /**
     * Button size in GUI pixels; updatePosition also uses the width to keep the button clear of
     * the reserved area and of the panel edge.
     */
    private static final int BUTTON_WIDTH = 14;
    private static final int BUTTON_HEIGHT = 12;
    // Width kept free at the right edge of the panel for Inventory Profiles Next's buttons.
    private static final int IPN_RESERVED_RIGHT = 67;

    @Override
    public void onInitializeClient() {
        ItemShufflerConfig.load();
        ScreenEvents.AFTER_INIT.register((client, screen, scaledWidth, scaledHeight) -> {
            // When disabled, no button is added, so turning the option on shows the button the
            // next time a screen initialises.
            if (!ItemShufflerConfig.isEnabled()) {
                return;
            }
            if (!(screen instanceof AbstractContainerScreen<?> containerScreen)) {
                return;
            }
            // Screens with no supported target get no button.
            InventoryShuffler.Target target = targetFor(screen, containerScreen.getMenu());
            if (target == null) {
                return;
            }
            // The click handler captures the target, so a click always shuffles the kind of
            // inventory the screen was opened for.
            Button button = Button.builder(Component.literal("⇄"), b -> InventoryShuffler.shuffle(target))
                    .bounds(0, 0, BUTTON_WIDTH, BUTTON_HEIGHT)
                    .tooltip(Tooltip.create(Component.translatable(
                            target == InventoryShuffler.Target.PLAYER_MAIN
                                    ? "button.itemshuffler.shuffle_inventory"
                                    : "button.itemshuffler.shuffle_container")))
                    .build();
            updatePosition(button, containerScreen, target);
            Screens.getWidgets(screen).add(button);
            // Repositions before each frame, so the button follows the panel if its left or top
            // changes after init.
            ScreenEvents.beforeExtract(screen).register(
                    (s, graphics, mouseX, mouseY, tickDelta)
                            -> updatePosition(button, containerScreen, target));
        });
    }

    /**
     * The player target needs both the inventory screen and its menu; container types are matched
     * by menu alone, and any other menu returns null.
     */
    private static InventoryShuffler.Target targetFor(Screen screen, AbstractContainerMenu menu) {
        if (screen instanceof InventoryScreen && menu instanceof InventoryMenu) {
            return InventoryShuffler.Target.PLAYER_MAIN;
        }
        if (menu instanceof ChestMenu || menu instanceof ShulkerBoxMenu
                || menu instanceof DispenserMenu || menu instanceof HopperMenu) {
            return InventoryShuffler.Target.CONTAINER;
        }
        return null;
    }

    private static void updatePosition(Button button, AbstractContainerScreen<?> screen, InventoryShuffler.Target target) {
        var acc = (AbstractContainerScreenAccessor) screen;
        // leftPos and topPos are the panel's top-left corner on screen; the offsets below are
        // relative to it.
        int left = acc.itemshuffler$getLeftPos();
        int top = acc.itemshuffler$getTopPos();
        int x;
        int y;
        if (target == InventoryShuffler.Target.PLAYER_MAIN) {
            // Fixed spot near the top of the inventory panel.
            x = left + 80;
            y = top + 4;
        } else {
            // Containers: inline right of the title while it fits before the reserved area;
            // otherwise just outside the panel's left edge.
            int titleX = acc.itemshuffler$getTitleLabelX();
            int titleY = acc.itemshuffler$getTitleLabelY();
            int titleWidth = Minecraft.getInstance().font.width(screen.getTitle());
            // Example for a 176-wide panel: maxRel = 176 - 67 - 14 - 2 = 93; a title at x 8 that
            // is 40 px wide gives rel 52, so the button sits 4 px after the title, while a 90 px
            // title gives 102 and sends it to left - 16.
            int maxRel = acc.itemshuffler$getImageWidth() - IPN_RESERVED_RIGHT - BUTTON_WIDTH - 2;
            int rel = titleX + titleWidth + 4;
            if (rel <= maxRel) {
                x = left + rel;
                // Sets the button 3 px above the top of the title text.
                y = top + titleY - 3;
            } else {
                // Puts the button's right edge 2 px left of the panel.
                x = left - BUTTON_WIDTH - 2;
                y = top + 4;
            }
        }
        button.setX(x);
        button.setY(y);
    }
}
