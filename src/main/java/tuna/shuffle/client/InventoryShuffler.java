/*
 * Reorders either the player's 27 main storage slots or every slot of an open container into a
 * random permutation, using only client-side swap clicks routed through the offhand. shuffle
 * checks the state, snapshots the stacks, draws a shuffled goal order, then walks the indexes left
 * to right, each time finding a later slot with the wanted stack and exchanging the two through
 * the offhand. collectSlots chooses the slots and swapWithOffhand issues each click. The local
 * current list mirrors every exchange, so later searches see the layout as it is after the earlier
 * clicks.
 */
package tuna.shuffle.client;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerInput;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

import tuna.shuffle.ItemShuffler;

/**
 * Shuffles slots in place: the goal item sequence is computed from the live stacks, then
 * reached through a series of vanilla {@code Swap} clicks with the offhand slot.
 */
public final class InventoryShuffler {

    /**
     * Swap-click button value that selects the offhand rather than a hotbar slot.
     */
    private static final int OFFHAND_BUTTON = 40;

    private InventoryShuffler() {}

    public enum Target {
        PLAYER_MAIN,
        CONTAINER
    }

    public static void shuffle(Target target) {
        Minecraft mc = Minecraft.getInstance();
        LocalPlayer player = mc.player;
        MultiPlayerGameMode gameMode = mc.gameMode;
        if (player == null || gameMode == null || !ItemShufflerConfig.isEnabled()) {
            return;
        }
        AbstractContainerMenu menu = player.containerMenu;
        // The player target only works from the player's own inventory menu, because collectSlots
        // picks slots by their player inventory index.
        if (target == Target.PLAYER_MAIN && !(menu instanceof InventoryMenu)) {
            return;
        }
        if (!menu.getCarried().isEmpty()) {
            player.sendOverlayMessage(Component.translatable("message.itemshuffler.carrying"));
            return;
        }

        List<Slot> slots = collectSlots(menu, player.getInventory(), target);
        // With zero or one slot there is nothing to reorder.
        if (slots.size() < 2) {
            return;
        }

        ItemStack offhand = player.getOffhandItem();
        // Each three-click exchange parks the offhand stack in slot i for a moment, so a non-empty
        // offhand must fit into every candidate slot by type and count; otherwise no click is
        // sent.
        if (!offhand.isEmpty()) {
            for (Slot slot : slots) {
                if (!slot.mayPlace(offhand) || slot.getMaxStackSize(offhand) < offhand.getCount()) {
                    player.sendOverlayMessage(Component.translatable("message.itemshuffler.offhand_blocked"));
                    return;
                }
            }
        }

        int n = slots.size();
        List<ItemStack> current = new ArrayList<>(n);
        for (Slot slot : slots) {
            // The copies freeze the starting layout, so the plan is made from the stacks as they
            // were before any click changed the live slots.
            current.add(slot.getItem().copy());
        }
        // goal holds the same copies in random order, so it is a permutation of current.
        List<ItemStack> goal = new ArrayList<>(current);
        Collections.shuffle(goal, ThreadLocalRandom.current());

        boolean offhandEmpty = offhand.isEmpty();
        int containerId = menu.containerId;
        int swaps = 0;
        // Example: [A,B,C] with goal [C,A,B] swaps indexes 0 and 2 to give [C,B,A], then 1 and 2
        // to give [C,A,B], and the last index already matches.
        for (int i = 0; i < n; i++) {
            // Indexes before i already match goal, so the rest of current holds exactly the rest
            // of goal's stacks; an index that already matches is left alone.
            if (ItemStack.matches(current.get(i), goal.get(i))) {
                continue;
            }
            // Find a later slot still holding the needed item.
            int j = -1;
            for (int k = i + 1; k < n; k++) {
                if (ItemStack.matches(current.get(k), goal.get(i))) {
                    j = k;
                    break;
                }
            }
            // Under that invariant a later match should exist; if none does, the loop stops
            // instead of sending more clicks.
            if (j < 0) {
                ItemShuffler.LOGGER.warn("Shuffle aborted: inventory state diverged at index {}", i);
                break;
            }
            // Clicks address slots by their menu index, not by their index in the backing
            // container.
            int slotI = slots.get(i).index;
            int slotJ = slots.get(j).index;
            if (offhandEmpty && current.get(i).isEmpty()) {
                // Slot i and the offhand are both empty: two swaps move the item over.
                swapWithOffhand(gameMode, containerId, slotJ, player);
                swapWithOffhand(gameMode, containerId, slotI, player);
            } else {
                // With offhand O, i holding A and j holding B: the first click leaves i=O and
                // offhand=A, the second j=A and offhand=B, the third i=B and offhand=O, so the
                // offhand ends as it began.
                swapWithOffhand(gameMode, containerId, slotI, player);
                swapWithOffhand(gameMode, containerId, slotJ, player);
                swapWithOffhand(gameMode, containerId, slotI, player);
            }
            // Keeps current in step with the clicks; in the two-click case i was empty, so j is
            // left empty, which is what the swap records.
            Collections.swap(current, i, j);
            swaps++;
        }
        ItemShuffler.LOGGER.debug("Shuffled {} slots with {} swaps", n, swaps);
    }

    /**
     * Sends one SWAP click that exchanges the given menu slot with the offhand.
     */
    private static void swapWithOffhand(MultiPlayerGameMode gameMode, int containerId, int slotIndex, LocalPlayer player) {
        gameMode.handleContainerInput(containerId, slotIndex, OFFHAND_BUTTON, ContainerInput.SWAP, player);
    }

    private static List<Slot> collectSlots(AbstractContainerMenu menu, Inventory playerInventory, Target target) {
        List<Slot> result = new ArrayList<>();
        for (Slot slot : menu.slots) {
            // Player slots are recognised by their backing container being the player inventory
            // itself.
            boolean isPlayerSlot = slot.container == playerInventory;
            if (target == Target.PLAYER_MAIN) {
                // Main 27 slots only; hotbar and armor stay put.
                int idx = slot.getContainerSlot();
                if (isPlayerSlot && idx >= 9 && idx <= 35) {
                    result.add(slot);
                }
            } else if (!isPlayerSlot) {
                // Every slot of the container that isn't part of the player inventory.
                result.add(slot);
            }
        }
        return result;
    }
}
