// Stand-in for Minecraft's MultiPlayerGameMode.
package net.minecraft.client.multiplayer;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.ItemStack;

public class MultiPlayerGameMode {
    // SWAP: the slot's stack and the inventory's at the button (hotbar 0-8, offhand 40) change places.
    public void handleContainerInput(int containerId, int slotNum, int button, ContainerInput input, LocalPlayer player) {
        if (player.containerMenu.containerId == containerId) {
            Slot slot = player.containerMenu.slots.get(slotNum);
            ItemStack[] inventory = player.getInventory().items;
            ItemStack held = inventory[button];
            inventory[button] = slot.getItem();
            slot.container.items[slot.getContainerSlot()] = held;
        }
    }
}
