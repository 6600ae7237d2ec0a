// Stand-in for Minecraft's LocalPlayer.
package net.minecraft.client.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.ItemStack;

public class LocalPlayer {
    private final Inventory inventory = new Inventory();
    public final InventoryMenu inventoryMenu = new InventoryMenu(inventory);
    public AbstractContainerMenu containerMenu = inventoryMenu;
    public Component overlayMessage;

    public Inventory getInventory() { return inventory; }

    public ItemStack getOffhandItem() { return inventory.items[40]; }

    public void sendOverlayMessage(Component message) {
        overlayMessage = message;
        System.out.println("Overlay: " + message.getString());
    }
}
