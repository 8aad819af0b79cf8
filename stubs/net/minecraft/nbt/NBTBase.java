// Stand-in of Minecraft for the bookworm build (not the real code): the base of NBT tags.
package net.minecraft.nbt;

public abstract class NBTBase {
    public abstract NBTBase func_74737_b();
}
