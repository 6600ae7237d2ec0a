// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

public record ItemStack(String item, int count) {
    public static final ItemStack EMPTY = new ItemStack("air", 0);

    public ItemStack { item = count > 0 ? item : "air"; }

    public boolean isEmpty() { return count <= 0; }

    public int getCount() { return count; }

    /**
     * Returns the same object; the game's copy makes a new stack.
     */
    public ItemStack copy() { return this; }

    public static boolean matches(ItemStack a, ItemStack b) { return a.equals(b); }

    @Override
    public String toString() { return isEmpty() ? "-" : count + " " + item; }
}
