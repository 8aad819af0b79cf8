/*
 * An imaged 20 by 20 button that also keeps tooltip lines. The owning screen draws the button as
 * usual and calls drawTooltip separately, which renders each line through that screen only while
 * field_146123_n is true.
 */
package net.zalvaza.bookworm.client.gui.button;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class GuiImagedTooltipButton extends GuiButton {

	private List<String> toolTip;
	private GuiScreen screen;
	private ResourceLocation texture;

	public GuiImagedTooltipButton(GuiScreen screen, int x, int y, ResourceLocation texture, String... tip) {
		super(1, x, y, 20, 20, "");
		this.texture = texture;
		// Copies the varargs into a new list, so later changes to the passed array do not reach
		// the tooltip. A call with no tip strings gives an empty list, and drawTooltip then draws
		// nothing.
		this.toolTip = new ArrayList<String>(Arrays.asList(tip));
		this.screen = screen;
	}

	@Override
	public void func_191745_a(Minecraft mc, int mouseX, int mouseY, float partialTicks) {
		if (this.field_146125_m) {
			super.func_191745_a(mc, mouseX, mouseY, partialTicks);
			mc.func_110434_K().func_110577_a(this.texture);
			GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
	        func_146110_a(field_146128_h + 3, field_146129_i + 3, 0.0F, 0.0F, 13, 13, 13.0F, 13.0F);
		}
	}

	public void drawTooltip(int mouseX, int mouseY) {
		// Returns early when there is no screen or list, or while field_146123_n is false.
		if (this.screen == null || this.toolTip == null || !this.field_146123_n) {
			return;
		}
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		GlStateManager.func_179142_g();
		int spot = 0;
		for (String s : this.toolTip) {
            // Lines step down 15 pixels from a point 10 below the cursor, so the third line sits
            // at mouseY + 40.
            this.screen.func_146279_a(s, mouseX, mouseY + spot * 15 + 10);
			spot++;
		}
	}
}
