// Stand-in for Minecraft's GuiGraphicsExtractor: prints what a frame draws.
package net.minecraft.client.gui;

public class GuiGraphicsExtractor {
    public void text(String text, int x, int y) { System.out.println("  at " + x + "," + y + ": " + text); }

    public void centeredText(Font font, String text, int x, int y, int colour) { text(text, x - 3 * text.length(), y); }
}
