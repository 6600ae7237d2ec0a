// Stand-in for Minecraft's HopperMenu.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;

public class HopperMenu extends AbstractContainerMenu {
    /**
     * Accepts a container of any size, while Minecraft's HopperMenu checks it holds five slots.
     */
    public HopperMenu(int containerId, Container inventory, Container container) { super(containerId, container, inventory); }
}
