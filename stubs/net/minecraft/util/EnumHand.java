// Stand-in of Minecraft for the bookworm build (not the real code): the hand a player uses.
package net.minecraft.util;

public enum EnumHand { MAIN_HAND, OFF_HAND }
