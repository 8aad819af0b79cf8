/*
 * Shows every model in ModelLoader.models as a scrolling list on the animator screen. Entries are
 * labelled with the simple class name of each model, and the one equal to anim.loadedModel is
 * drawn in a different colour. A click stores that model in the animator, loads it there and hides
 * the selector by clearing selectorVisible.
 */
package net.zalvaza.bookworm.client.gui.animator;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.Tessellator;
import net.minecraftforge.fml.client.GuiScrollingList;
import net.zalvaza.bookworm.client.ModelLoader;
import net.zalvaza.bookworm.client.gui.GuiAnimator;

public class GuiModelLoader extends GuiScrollingList {

	private GuiAnimator anim;
	private FontRenderer font;

	public GuiModelLoader(GuiAnimator anim, FontRenderer font) {
		// The list is 130 wide with 14 per entry; its left edge is 65 less than half of
		// anim.field_146294_l, which centres it on that half.
		super(Minecraft.func_71410_x(), 130, anim.field_146295_m / 2, 70,
				(int) (anim.field_146295_m / 1.1F), anim.field_146294_l / 2 - 65, 14);
		this.anim = anim;
		this.font = font;
	}

	@Override
	protected boolean isSelected(int index) {
		return ModelLoader.models.get(index).equals(anim.loadedModel);
	}

	@Override
	protected int getSize() {
		return ModelLoader.models.size();
	}

	@Override
	protected void elementClicked(int index, boolean doubleClick) {
		// loadedModel is set before loadModel is called, so isSelected already marks the new entry
		// on the next draw.
		this.anim.loadedModel = ModelLoader.models.get(index);
		this.anim.loadModel(anim.loadedModel);
		this.anim.selectorVisible = false;
	}

	@Override
	protected void drawSlot(int slotIdx, int entryRight, int slotTop, int slotBuffer,
			Tessellator tess) {
		String data = ModelLoader.models.get(slotIdx).getModel().getClass().getSimpleName();
		// The x position moves left by 2 for each character, e.g. a 10-character name starts at
		// left + 35.
		this.font.func_78276_b(data, this.left - (data.length() * 2) + 55, slotTop + 1,
				isSelected(slotIdx) ? 0x00FFFF00 : 0x00FFFFFF);
	}

	@Override
	protected void drawBackground() {
	}

}
