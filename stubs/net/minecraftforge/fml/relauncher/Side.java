// Stand-in of Forge for the bookworm build (not the real code): the game's two sides.
package net.minecraftforge.fml.relauncher;

public enum Side { CLIENT, SERVER }
