// Stand-in for Minecraft's Inventory: hotbar 0-8, main 9-35, armour 36-39, offhand 40.
package net.minecraft.world.entity.player;

public class Inventory extends net.minecraft.world.Container {
    public Inventory() { super(41); }
}
