/*
 * A 20 by 20 button that draws one of two 13 by 13 icons over the normal button face, chosen by
 * its on flag.
 */
package net.zalvaza.bookworm.client.gui.button;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class GuiButtonToggle extends GuiButton {

	private ResourceLocation onTexture;
	private ResourceLocation offTexture;
	private boolean isOn;

	public GuiButtonToggle(int x, int y, ResourceLocation onTexture, ResourceLocation offTexture, boolean isOn) {
		// Every button class in this package passes id 1, so screens tell these buttons apart by
		// reference rather than by id.
		super(1, x, y, 20, 20, "");
		this.onTexture = onTexture;
		this.offTexture = offTexture;
		this.isOn = isOn;
	}

	/**
	 * Despite its name this is a setter. It stores the flag and returns the new value, and the
	 * next draw uses that value to pick the icon.
	 */
	public boolean isOn(boolean isOn) {
		return this.isOn = isOn;
	}

	@Override
	public void func_191745_a(Minecraft mc, int mouseX, int mouseY, float partialTicks) {
		if (this.field_146125_m) {
            super.func_191745_a(mc, mouseX, mouseY, partialTicks);
			mc.func_110434_K().func_110577_a(isOn ? this.onTexture : this.offTexture);
			GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
            // The icon is inset 3 pixels from the top-left, so the 13-pixel icon leaves 4 pixels
            // on the far sides of the 20-pixel face.
            func_146110_a(field_146128_h + 3, field_146129_i + 3, 0.0F, 0.0F, 13, 13, 13.0F, 13.0F);
		}
	}
	
	/**
	 * Exposes the inherited field_146123_n to screens.
	 */
	public boolean getHovered() {
        return this.field_146123_n;
	}
}
