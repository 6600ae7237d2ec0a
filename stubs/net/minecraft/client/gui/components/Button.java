// Stand-in for Minecraft's Button, its own builder.
package net.minecraft.client.gui.components;

import java.util.function.Consumer;
import net.minecraft.network.chat.Component;

public class Button {
    private final Consumer<Button> onPress;
    public Component message;
    public Tooltip tooltip;
    public int x, y;

    private Button(Component message, Consumer<Button> onPress) {
        this.message = message;
        this.onPress = onPress;
    }

    public static Button builder(Component message, Consumer<Button> onPress) { return new Button(message, onPress); }

    /**
     * Drops width and height, which the game's builder keeps as the button's size.
     */
    public Button bounds(int x, int y, int width, int height) {
        setX(x);
        setY(y);
        return this;
    }

    public Button tooltip(Tooltip tooltip) {
        this.tooltip = tooltip;
        return this;
    }

    public Button build() { return this; }

    public void onPress() { onPress.accept(this); }

    public void setX(int x) { this.x = x; }

    public void setY(int y) { this.y = y; }

    public void setMessage(Component message) { this.message = message; }
}
