// Stand-in of Minecraft for the bookworm build (not the real code): a one-line text box that takes typed characters while focused.
package net.minecraft.client.gui;

public class GuiTextField extends Gui {
    private final int id;
    private final FontRenderer font;
    private final int x, y, width, height;
    private String text = "";
    private boolean focused;
    private int cursorCounter;

    public GuiTextField(int id, FontRenderer font, int x, int y, int width, int height) {
        this.id = id;
        this.font = font;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public boolean func_146192_a(int mouseX, int mouseY, int mouseButton) {
        boolean inside = mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + height;
        func_146195_b(inside);
        return inside;
    }

    /**
     * Handles only backspace and appending at the end, unlike the game's text box, which has a
     * cursor, selection, the delete key and Ctrl shortcuts.
     */
    public boolean func_146201_a(char typedChar, int keyCode) {
        if (!focused) return false;
        if (keyCode == 14) {
            if (!text.isEmpty()) text = text.substring(0, text.length() - 1);
            return true;
        }
        if (typedChar >= ' ' && typedChar != 127 && typedChar != '\u00a7') {
            if (text.length() < 32) text += typedChar;
            return true;
        }
        return false;
    }

    public void func_146180_a(String text) { this.text = text.length() > 32 ? text.substring(0, 32) : text; }

    public String func_146179_b() { return text; }

    public void func_146178_a() { ++cursorCounter; }

    public void func_146194_f() { font.func_78276_b(text, x + 4, y + (height - 8) / 2, 0xE0E0E0); }

    public void func_146195_b(boolean focused) { this.focused = focused; }
}
