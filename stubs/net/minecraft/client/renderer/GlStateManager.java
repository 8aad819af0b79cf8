// Stand-in of Minecraft for the bookworm build (not the real code): GL state changes; nothing is drawn, so they do nothing.
package net.minecraft.client.renderer;

import java.nio.FloatBuffer;

public class GlStateManager {
    public static void func_179142_g() { }
    public static void func_179094_E() { }
    public static void func_179121_F() { }
    public static void func_179109_b(float x, float y, float z) { }
    public static void func_179152_a(float x, float y, float z) { }
    public static void func_179114_b(float angle, float x, float y, float z) { }
    public static void func_187424_a(int pname, FloatBuffer params) { }
    public static void func_179124_c(float red, float green, float blue) { }
    public static void func_179131_c(float red, float green, float blue, float alpha) { }
    public static void func_179101_C() { }
    public static void func_179138_g(int texture) { }
    public static void func_179090_x() { }
}
