// Stand-in of Minecraft for the bookworm build (not the real code): the texture unit ids.
package net.minecraft.client.renderer;

public class OpenGlHelper {
    public static int field_77478_a = 33984;
    public static int field_77476_b = 33985;
}
