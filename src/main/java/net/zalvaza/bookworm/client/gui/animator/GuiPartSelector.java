/*
 * Lists the animator's parts in a scrolling list at the left of the screen; clicking an entry
 * makes it anim.selectedPart, and the entry equal to selectedPart is drawn in a different colour.
 * Size and selection are read from anim.parts on every call, so the list follows changes to that
 * list.
 */
package net.zalvaza.bookworm.client.gui.animator;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.Tessellator;
import net.minecraftforge.fml.client.GuiScrollingList;
import net.zalvaza.bookworm.client.gui.GuiAnimator;

public class GuiPartSelector extends GuiScrollingList {

	private GuiAnimator anim;
	private FontRenderer font;
	
	public GuiPartSelector(GuiAnimator anim, FontRenderer font) {
		// 120 wide, left edge at 2, top at 32 and bottom at two thirds of anim.field_146295_m,
		// with 14 per entry.
		super(Minecraft.func_71410_x(), 120, anim.field_146295_m, 32, (int) (anim.field_146295_m / 1.5F), 2, 14);
		this.anim = anim;
		this.font = font;
	}

	@Override
	protected boolean isSelected(int index) {
		return anim.parts.get(index).equals(anim.selectedPart);
	}

	@Override
	protected int getSize() {
		return anim.parts.size();
	}

	@Override
	protected void elementClicked(int index, boolean doubleClick) {
		anim.selectedPart = anim.parts.get(index);
	}

	@Override
	protected void drawSlot(int slotIdx, int entryRight, int slotTop, int slotBuffer, Tessellator tess) {
		// The x position is half of screenWidth, less 2 for each character and 5 more, e.g. a
		// 6-character name starts at screenWidth / 2 - 17.
		this.font.func_78276_b(anim.parts.get(slotIdx).getName(), (this.screenWidth / 2) - (anim.parts.get(slotIdx).getName().length() * 2) - 5, slotTop + 1, isSelected(slotIdx) ? 0x00FFFF00 : 0x00FFFFFF);
	}

	@Override
	protected void drawBackground() {
	}


}
