// Stand-in for Minecraft's ChestMenu.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;

public class ChestMenu extends AbstractContainerMenu {
    /**
     * Accepts a container of any size, while Minecraft's ChestMenu checks its size against rows
     * times nine.
     */
    public ChestMenu(int containerId, Container inventory, Container container) { super(containerId, container, inventory); }
}
