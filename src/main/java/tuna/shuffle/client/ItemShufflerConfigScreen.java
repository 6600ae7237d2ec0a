/*
 * Settings screen with a single on/off toggle for the shuffler and a Done button; closing it saves
 * the config and returns to the screen it was opened from.
 */
package tuna.shuffle.client;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;

public class ItemShufflerConfigScreen extends Screen {
    private final Screen parent;

    public ItemShufflerConfigScreen(Screen parent) {
        super(Component.translatable("config.itemshuffler.title"));
        this.parent = parent;
    }

    @Override
    protected void init() {
        int centerX = this.width / 2;
        int centerY = this.height / 2;
        this.addRenderableWidget(Button.builder(toggleLabel(), button -> {
                    // Flips the stored flag, then rebuilds this button's label from the new value.
                    ItemShufflerConfig.setEnabled(!ItemShufflerConfig.isEnabled());
                    button.setMessage(toggleLabel());
                })
                .bounds(centerX - 100, centerY - 24, 200, 20)
                .build());
        this.addRenderableWidget(Button.builder(CommonComponents.GUI_DONE, button -> this.onClose())
                .bounds(centerX - 100, centerY + 8, 200, 20)
                .build());
    }

    /**
     * Builds the label from a translation key, with the localised ON or OFF text as its argument,
     * read fresh from the config on each call.
     */
    private static Component toggleLabel() {
        return Component.translatable("config.itemshuffler.enabled",
                ItemShufflerConfig.isEnabled() ? CommonComponents.OPTION_ON : CommonComponents.OPTION_OFF);
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float delta) {
        super.extractRenderState(graphics, mouseX, mouseY, delta);
        // Draws the title centred 50 px above the middle of the screen, after the default
        // rendering.
        graphics.centeredText(this.font, this.title.getString(), this.width / 2, this.height / 2 - 50, 0xFFFFFFFF);
    }

    @Override
    public void onClose() {
        // Every close that goes through onClose, the Done button included, saves before returning
        // to the parent.
        ItemShufflerConfig.save();
        this.minecraft.setScreen(this.parent);
    }
}
