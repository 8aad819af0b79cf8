/*
 * A plain-text button of any size with id 1. It keeps tooltip lines that the owning screen draws
 * through drawTooltip, using the same layout as GuiImagedTooltipButton.
 */
package net.zalvaza.bookworm.client.gui.button;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

import scala.actors.threadpool.Arrays;

@SideOnly(Side.CLIENT)
public class GuiTooltipButton extends GuiButton {

	private List<String> toolTip;
	private GuiScreen screen;

	public GuiTooltipButton(GuiScreen screen, int x, int y, int width, int height, String text, String... tip) {
		super(1, x, y, width, height, text);
		// The varargs are copied into a new list, so the tooltip does not share the caller's
		// array.
		this.toolTip = new ArrayList<String>(Arrays.asList(tip));
		this.screen = screen;
	}

	public void drawTooltip(int mouseX, int mouseY) {
		// Draws nothing without a screen or list, or while field_146123_n is false.
		if (this.screen == null || this.toolTip == null || !this.field_146123_n) {
			return;
		}
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		GlStateManager.func_179142_g();
		int spot = 0;
		for (String s : this.toolTip) {
            // Each line is 15 pixels lower than the one before, and the first sits 10 below the
            // cursor.
            this.screen.func_146279_a(s, mouseX, mouseY + spot * 15 + 10);
			spot++;
		}
	}
	
}
