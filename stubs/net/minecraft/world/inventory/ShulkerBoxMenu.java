// Stand-in for Minecraft's ShulkerBoxMenu, whose own slots refuse shulker boxes.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class ShulkerBoxMenu extends AbstractContainerMenu {
    public ShulkerBoxMenu(int containerId, Container inventory, Container box) { super(containerId, box, inventory); }

    @Override
    protected Slot ownSlot(Container box, Container inventory, int i) {
        // Judges by name; the game asks the item whether it fits in containers.
        return new Slot(box, i) {
            @Override
            public boolean mayPlace(ItemStack stack) { return !stack.item().endsWith("shulker_box"); }
        };
    }
}
