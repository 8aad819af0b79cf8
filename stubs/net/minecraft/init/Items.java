// Stand-in of Minecraft for the bookworm build (not the real code): the game's items the mod and tests name.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {
    public static final Item field_190931_a = new Item("air");
    public static final Item field_151166_bC = new Item("emerald");
    public static final Item field_151045_i = new Item("diamond");
    public static final Item field_151034_e = new Item("apple");
    public static final Item field_151025_P = new Item("bread");
}
