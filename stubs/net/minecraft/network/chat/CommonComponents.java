// Stand-in for Minecraft's CommonComponents.
package net.minecraft.network.chat;

public interface CommonComponents {
    /**
     * The game's values are translatable, not literals.
     */
    Component GUI_DONE = Component.literal("Done"), OPTION_ON = Component.literal("ON"), OPTION_OFF = Component.literal("OFF");
}
