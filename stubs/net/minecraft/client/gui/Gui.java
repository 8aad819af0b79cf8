// Stand-in of Minecraft for the bookworm build (not the real code): base of GUI elements; the draw helpers draw nothing.
package net.minecraft.client.gui;

public class Gui {
    public static void func_146110_a(int x, int y, float u, float v, int width, int height, float textureWidth, float textureHeight) { }

    public void func_73729_b(int x, int y, int textureX, int textureY, int width, int height) { }
}
