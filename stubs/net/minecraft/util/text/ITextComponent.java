// Stand-in of Minecraft for the bookworm build (not the real code): a chat text.
package net.minecraft.util.text;

public interface ITextComponent {
    String func_150260_c();
}
