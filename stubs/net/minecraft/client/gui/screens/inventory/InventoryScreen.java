// Stand-in for Minecraft's InventoryScreen.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.InventoryMenu;

public class InventoryScreen extends AbstractContainerScreen<InventoryMenu> {
    public InventoryScreen(LocalPlayer player) {
        // The game uses a translatable title here.
        super(player.inventoryMenu, Component.literal("Crafting"));
    }
}
