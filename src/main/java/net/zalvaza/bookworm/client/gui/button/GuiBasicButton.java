/*
 * A plain client-only button. Every instance gets button id 1, so the id cannot tell them apart.
 */
package net.zalvaza.bookworm.client.gui.button;

import net.minecraft.client.gui.GuiButton;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class GuiBasicButton extends GuiButton {

	public GuiBasicButton(int x, int y, int width, int height, String text) {
		super(1, x, y, width, height, text);
	}
}
