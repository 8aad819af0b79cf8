// Stand-in of Minecraft for the bookworm build (not the real code): a named kind of damage.
package net.minecraft.util;

public class DamageSource {
    private final String name;

    public DamageSource(String name) { this.name = name; }
}
