// Stand-in of Minecraft for the bookworm build (not the real code): the shared tessellator (holds nothing; nothing is drawn).
package net.minecraft.client.renderer;

public class Tessellator {
    private static final Tessellator INSTANCE = new Tessellator();

    public static Tessellator func_178181_a() { return INSTANCE; }
}
