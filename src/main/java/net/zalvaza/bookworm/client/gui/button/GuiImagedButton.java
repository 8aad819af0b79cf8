/*
 * A fixed 20 by 20 button with id 1 and no label that draws the given texture as a 13 by 13 icon
 * on top of the standard button.
 */
package net.zalvaza.bookworm.client.gui.button;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class GuiImagedButton extends GuiButton {

	private ResourceLocation texture;

	public GuiImagedButton(int x, int y, ResourceLocation texture) {
		super(1, x, y, 20, 20, "");
		this.texture = texture;
	}

	@Override
	public void func_191745_a(Minecraft mc, int mouseX, int mouseY, float partialTicks) {
		// Nothing is drawn while field_146125_m is false, not even the base button.
		if (this.field_146125_m) {
			super.func_191745_a(mc, mouseX, mouseY, partialTicks);
			mc.func_110434_K().func_110577_a(texture);
			GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
	        // The icon starts 3 pixels in from the button's top-left corner.
	        func_146110_a(field_146128_h + 3, field_146129_i + 3, 0.0F, 0.0F, 13, 13, 13.0F, 13.0F);
		}
	}
}
