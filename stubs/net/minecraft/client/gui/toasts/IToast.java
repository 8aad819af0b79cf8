// Stand-in of Minecraft for the bookworm build (not the real code): a toast drawn by GuiToast until it says HIDE.
package net.minecraft.client.gui.toasts;

import net.minecraft.util.ResourceLocation;

public interface IToast {
    ResourceLocation field_193654_a = new ResourceLocation("textures/gui/toasts.png");

    IToast.Visibility func_193653_a(GuiToast toastGui, long delta);

    enum Visibility { SHOW, HIDE }
}
