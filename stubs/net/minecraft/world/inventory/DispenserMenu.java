// Stand-in for Minecraft's DispenserMenu.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;

public class DispenserMenu extends AbstractContainerMenu {
    /**
     * Accepts a container of any size, while Minecraft's DispenserMenu checks it holds nine slots.
     */
    public DispenserMenu(int containerId, Container inventory, Container container) { super(containerId, container, inventory); }
}
