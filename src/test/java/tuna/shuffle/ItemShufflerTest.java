/*
 * Runs the mod against the game classes on the test path: loadMod starts its entrypoints once, and
 * each test gets a fresh player with numbered stacks in a 41-slot inventory and a 27-slot box.
 * Tests open screens with setScreen, which runs the after-init listeners, then press the first
 * widget and compare slots before and after. fill also re-enables the static config flag that
 * every test shares.
 */
package tuna.shuffle;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.*;
import org.junit.jupiter.api.*;
import com.terraformersmc.modmenu.api.ModMenuApi;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.*;
import net.minecraft.client.main.Main;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Container;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.ItemStack;
import tuna.shuffle.client.*;

class ItemShufflerTest {
    static Map<String, Object> mod;
    final Minecraft mc = Minecraft.getInstance();
    final LocalPlayer player = mc.player = new LocalPlayer();
    final Container inv = fill(player.getInventory(), 40), box = fill(new Container(27), 27);

    @BeforeAll
    static void load() throws Exception {
        mod = Main.loadMod();
    }

    /**
     * Slot i gets count i % 3, and a count of 0 becomes the empty air stack, so slots 0, 3, 6 and
     * so on are empty; with end 0 the call only re-enables the mod.
     */
    static Container fill(Container container, int end) {
        ItemShufflerConfig.setEnabled(true);
        for (int i = 0; i < end; i++) {
            container.items[i] = new ItemStack("item" + i, i % 3);
        }
        return container;
    }

    Button open(AbstractContainerMenu menu, String title) {
        return open(new AbstractContainerScreen<>(menu, Component.literal(title)) {});
    }

    Button open(AbstractContainerScreen<?> screen) {
        mc.setScreen(screen);
        // Returns null when the screen added no widget, which is how the tests check that no
        // button was offered.
        return screen.renderables.isEmpty() ? null : screen.renderables.get(0);
    }

    @Test
    void loadsTheModFromModJson() {
        assertInstanceOf(ItemShuffler.class, mod.get("main"));
        assertEquals("itemshuffler:x", ItemShuffler.id("x").toString());
    }

    @Test
    void inventoryShuffleMovesOnlyTheMainSlots() {
        // List.of copies the array's current stacks, so before stays a snapshot while the shuffle
        // rewrites the array.
        List<ItemStack> before = List.of(inv.items);
        open(new InventoryScreen(player)).onPress();
        List<ItemStack> after = List.of(inv.items);
        // Hotbar 0-8, armour 36-39 and offhand 40 must stay put; only main slots 9-35 may move.
        assertEquals(before.subList(0, 9), after.subList(0, 9));
        assertEquals(before.subList(36, 41), after.subList(36, 41));
        assertNotEquals(before, after);
        // Sets ignore order, so this checks that no stack was lost or added.
        assertEquals(Set.copyOf(before), Set.copyOf(after));
    }

    @Test
    void containerShuffleWithAnOffhandItemMovesOnlyTheContainerSlots() {
        inv.items[40] = new ItemStack("shield", 1);
        List<ItemStack> before = List.of(box.items), invBefore = List.of(inv.items);
        open(new ChestMenu(1, inv, box), "Chest").onPress();
        assertEquals(invBefore, List.of(inv.items));
        assertNotEquals(before, List.of(box.items));
        assertEquals(Set.copyOf(before), Set.copyOf(List.of(box.items)));
    }

    @Test
    void refusesWhileCarryingWithABlockedOffhandOrDisabled() {
        List<ItemStack> before = List.of(inv.items), boxBefore = List.of(box.items);
        Button button = open(new InventoryScreen(player));
        player.inventoryMenu.carried = new ItemStack("stone", 1);
        button.onPress();
        assertEquals("Put down the held stack first", player.overlayMessage.getString());
        player.inventoryMenu.carried = ItemStack.EMPTY;
        ItemShufflerConfig.setEnabled(false);
        // The button was made while enabled, so the unchanged inventory shows the press itself
        // checks the flag; reopening then offers no button.
        button.onPress();
        assertEquals(before, List.of(inv.items));
        assertNull(open(new InventoryScreen(player)));

        // The shulker box menu's own slots refuse names ending in shulker_box, so the box must
        // stay as it was.
        fill(inv, 0).items[40] = new ItemStack("red_shulker_box", 1);
        open(new ShulkerBoxMenu(2, inv, box), "Box").onPress();
        assertEquals("The offhand item can't go here", player.overlayMessage.getString());
        assertEquals(boxBefore, List.of(box.items));
    }

    @Test
    void buttonByMenuWithTooltipAndPlacement() {
        Button button = open(new InventoryScreen(player));
        assertEquals("Shuffle inventory", button.tooltip.message().getString());
        // At 427 by 240 the inventory screen's leftPos is (427 - 176) / 2 = 125 and topPos is (240
        // - 166) / 2 = 37.
        assertEquals("205,41", button.x + "," + button.y);
        for (var menu : List.of(new ShulkerBoxMenu(1, inv, box), new DispenserMenu(1, inv, box), new HopperMenu(1, inv, box))) {
            assertEquals("Shuffle container", open(menu, "Box").tooltip.message().getString());
        }
        assertNull(open(player.inventoryMenu, "Creative"));
        button = open(new ChestMenu(1, inv, box), "A long chest name");
        assertEquals("109,41", button.x + "," + button.y);

        // The anonymous subclass reaches the protected leftPos; var keeps its type, so the private
        // move can be called from here.
        var chest = new AbstractContainerScreen<>(new ChestMenu(1, inv, box), Component.literal("Chest")) {
            private void move() {
                leftPos += 20;
            }
        };
        button = open(chest);
        assertEquals("167,40", button.x + "," + button.y);
        chest.move();
        mc.extractFrame();
        assertEquals(187, button.x);
    }

    @Test
    void configScreenTogglesSavesAndReturnsToParent() throws Exception {
        var parent = new InventoryScreen(player);
        mc.setScreen(((ModMenuApi) mod.get("modmenu")).getModConfigScreenFactory().create(parent));
        Button toggle = mc.screen.renderables.get(0);
        toggle.onPress();
        assertEquals("Enabled: OFF", toggle.message.getString());
        mc.screen.renderables.get(1).onPress();
        assertSame(parent, mc.screen);
        // fill set the flag back to true, so reading false proves load took it from the saved
        // file.
        fill(inv, 0);
        ItemShufflerConfig.load();
        assertFalse(ItemShufflerConfig.isEnabled());

        // The path is the config directory plus the mod id; malformed JSON must leave the flag at
        // true.
        Files.writeString(Path.of("config/itemshuffler.json"), "{not json");
        fill(inv, 0);
        ItemShufflerConfig.load();
        assertTrue(ItemShufflerConfig.isEnabled());
    }
}
