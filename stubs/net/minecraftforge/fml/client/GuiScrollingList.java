// Stand-in of Forge for the bookworm build (not the real code): a scrolling list of rows: the wheel scrolls it, a left click picks the row under the pointer.
package net.minecraftforge.fml.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;

import org.lwjgl.input.Mouse;

/**
 * Scrolls by the wheel and picks the clicked row, calling elementClicked with a double-click flag.
 * It draws only the background and the visible slots, with no scroll bar or scissor clipping as
 * Forge's list has.
 */
public abstract class GuiScrollingList {
    protected final Minecraft client;
    protected final int listWidth;
    protected final int screenWidth;
    protected final int screenHeight;
    protected final int top;
    protected final int bottom;
    protected final int right;
    protected final int left;
    protected final int slotHeight;
    private float scrollDistance;
    private boolean pressSeen;
    private int lastClicked = -1;
    private long lastClickTime;

    public GuiScrollingList(Minecraft client, int width, int height, int top, int bottom, int left, int entryHeight) {
        this.client = client;
        this.listWidth = width;
        this.screenWidth = width;
        this.screenHeight = height;
        this.top = top;
        this.bottom = bottom;
        this.left = left;
        this.right = left + width;
        this.slotHeight = entryHeight;
    }

    protected abstract int getSize();

    protected abstract void elementClicked(int index, boolean doubleClick);

    protected abstract boolean isSelected(int index);

    protected abstract void drawBackground();

    protected abstract void drawSlot(int slotIdx, int entryRight, int slotTop, int slotBuffer, Tessellator tess);

    public void handleMouseInput(int mouseX, int mouseY) {
        boolean hovering = mouseX >= left && mouseX <= left + listWidth && mouseY >= top && mouseY <= bottom;
        if (!hovering) return;
        int wheel = Mouse.getEventDWheel();
        if (wheel != 0) {
            scrollDistance += -wheel / 120.0F * slotHeight / 2;
            scrollDistance = Math.max(0, Math.min(scrollDistance, Math.max(0, getSize() * slotHeight - (bottom - top - 4))));
        }
    }

    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        int entryRight = left + listWidth - 6;
        int size = getSize();
        boolean down = Mouse.isButtonDown(0);
        if (down && !pressSeen && mouseX >= left && mouseX <= entryRight && mouseY >= top && mouseY <= bottom) {
            int offset = mouseY - top - 4 + (int) scrollDistance;
            int index = offset / slotHeight;
            if (offset >= 0 && index < size) {
                long now = System.currentTimeMillis();
                elementClicked(index, index == lastClicked && now - lastClickTime < 250L);
                lastClicked = index;
                lastClickTime = now;
            }
        }
        pressSeen = down;
        drawBackground();
        Tessellator tess = Tessellator.func_178181_a();
        for (int i = 0; i < size; ++i) {
            int slotTop = top + 4 - (int) scrollDistance + i * slotHeight;
            if (slotTop + slotHeight > top && slotTop < bottom) drawSlot(i, entryRight, slotTop, slotHeight - 4, tess);
        }
    }
}
