// Stand-in of Minecraft for the bookworm build (not the real code): item lighting switches (nothing is drawn) and the colour buffer helper.
package net.minecraft.client.renderer;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public class RenderHelper {
    public static void func_74519_b() { }
    public static void func_74518_a() { }

    public static FloatBuffer func_74521_a(float r, float g, float b, float a) {
        FloatBuffer buffer = ByteBuffer.allocateDirect(16).order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(r).put(g).put(b).put(a).flip();
        return buffer;
    }
}
