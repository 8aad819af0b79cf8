/*
 * A 35 by 20 button labelled Close that also carries a message, which drawMessage places near the
 * middle of its screen.
 */
package net.zalvaza.bookworm.client.gui.button;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class GuiPopup extends GuiButton {

	private String text;
	private GuiScreen screen;
	public boolean shown = false;

	public GuiPopup(GuiScreen screen, int x, int y, String text) {
		super(1, x, y, 35, 20, "Close");
		this.text = text;
		this.screen = screen;
	}

	public void drawMessage() {
		// Draws only while field_146125_m is true, the same flag that gates the button itself.
		if (this.screen == null || !this.field_146125_m) {
			return;
		}
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		GlStateManager.func_179142_g();
        // The x value is half of field_146294_l minus 2 per character minus 10. For example, 10
        // characters with a field_146294_l of 400 give 200 - 20 - 10 = 170.
        this.screen.func_146279_a(this.text, this.screen.field_146294_l / 2 - this.text.length() * 2 - 10, this.screen.field_146295_m / 2);
	}
}
