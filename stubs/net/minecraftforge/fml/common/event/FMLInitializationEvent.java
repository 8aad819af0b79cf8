// Stand-in of Forge for the bookworm build (not the real code): the init start-up event.
package net.minecraftforge.fml.common.event;

public class FMLInitializationEvent {
}
