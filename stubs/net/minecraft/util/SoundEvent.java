// Stand-in of Minecraft for the bookworm build (not the real code): a named sound (nothing is played).
package net.minecraft.util;

public class SoundEvent {
    private final ResourceLocation name;

    public SoundEvent(ResourceLocation name) { this.name = name; }
}
