// Stand-in of Forge for the bookworm build (not the real code): base class of the events posted on an event bus.
package net.minecraftforge.fml.common.eventhandler;

public class Event {
}
