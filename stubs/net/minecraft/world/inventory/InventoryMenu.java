// Stand-in for Minecraft's InventoryMenu: crafting 0-4, armour 5-8, main 9-35, hotbar 36-44, offhand 45.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;

public class InventoryMenu extends AbstractContainerMenu {
    public InventoryMenu(Container inventory) {
        super(0, new Container(9), inventory);
        addSlot(new Slot(inventory, 40));
    }

    @Override
    protected Slot ownSlot(Container crafting, Container inventory, int i) {
        // Armour slots here take any item, unlike the game's.
        return i < 5 ? new Slot(crafting, i) : new Slot(inventory, 44 - i);
    }
}
