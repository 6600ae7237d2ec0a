// Stand-in for Minecraft's AbstractContainerScreen, with the mixin's accessor.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.AbstractContainerMenu;
import tuna.shuffle.client.mixin.AbstractContainerScreenAccessor;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen implements AbstractContainerScreenAccessor {
    private final T menu;
    protected int imageWidth = 176, titleLabelX = 8, titleLabelY = 6, leftPos, topPos;

    protected AbstractContainerScreen(T menu, Component title) {
        super(title);
        this.menu = menu;
    }

    @Override
    protected void init() {
        leftPos = (width - imageWidth) / 2;
        // Uses a fixed 166 where the game uses its imageHeight field.
        topPos = (height - 166) / 2;
    }

    public T getMenu() { return menu; }

    public int itemshuffler$getLeftPos() { return leftPos; }

    public int itemshuffler$getTopPos() { return topPos; }

    public int itemshuffler$getImageWidth() { return imageWidth; }

    public int itemshuffler$getTitleLabelX() { return titleLabelX; }

    public int itemshuffler$getTitleLabelY() { return titleLabelY; }
}
