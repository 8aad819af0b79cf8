// Stand-in of Minecraft for the bookworm build (not the real code): draws no glyphs, records every string drawn in the current frame.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class FontRenderer {
    /** The strings drawn since the start of the current tick's drawing, in order. */
    public final List<String> drawn = new ArrayList<>();

    public int func_78276_b(String text, int x, int y, int color) {
        if (text == null) return 0;
        drawn.add(text);
        return x + func_78256_a(text);
    }

    public int func_78256_a(String text) { return text == null ? 0 : text.length() * 6; }
}
