// Stand-in for Minecraft's AbstractContainerMenu: own slots, then main 9-35 and hotbar 0-8.
package net.minecraft.world.inventory;

import java.util.*;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
    public final int containerId;
    public final List<Slot> slots = new ArrayList<>();
    public ItemStack carried = ItemStack.EMPTY;

    /**
     * Builds every slot itself from the two containers here, while Minecraft's constructor takes a
     * menu type and id and each subclass adds its own slots.
     */
    protected AbstractContainerMenu(int containerId, Container container, Container inventory) {
        this.containerId = containerId;
        for (int i = 0; i < container.items.length; i++) {
            addSlot(ownSlot(container, inventory, i));
        }
        for (int i = 9; i < 45; i++) {
            addSlot(new Slot(inventory, i % 36));
        }
    }

    protected Slot ownSlot(Container container, Container inventory, int i) { return new Slot(container, i); }

    protected void addSlot(Slot slot) {
        slot.index = slots.size();
        slots.add(slot);
    }

    public ItemStack getCarried() { return carried; }
}
