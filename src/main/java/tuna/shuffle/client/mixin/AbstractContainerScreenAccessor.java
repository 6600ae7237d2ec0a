/*
 * Mixin accessor exposing AbstractContainerScreen's panel position, width and title label offsets,
 * which ItemShufflerClient reads to place its button; the prefixed method names keep them distinct
 * from those of other mixins.
 */
package tuna.shuffle.client.mixin;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(AbstractContainerScreen.class)
public interface AbstractContainerScreenAccessor {
    @Accessor("leftPos")
    int itemshuffler$getLeftPos();

    @Accessor("topPos")
    int itemshuffler$getTopPos();

    @Accessor("imageWidth")
    int itemshuffler$getImageWidth();

    @Accessor("titleLabelX")
    int itemshuffler$getTitleLabelX();

    @Accessor("titleLabelY")
    int itemshuffler$getTitleLabelY();
}
