// Stand-in for Minecraft's Container.
package net.minecraft.world;

import java.util.Arrays;
import net.minecraft.world.item.ItemStack;

/**
 * The game's Container is an interface, not a class.
 */
public class Container {
    public final ItemStack[] items;

    public Container(int size) {
        items = new ItemStack[size];
        Arrays.fill(items, ItemStack.EMPTY);
    }
}
