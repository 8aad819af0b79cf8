// Stand-in of Minecraft for the bookworm build (not the real code): the server's connection to a player.
package net.minecraft.network;

import net.minecraft.entity.player.EntityPlayer;

public class NetHandlerPlayServer {
    public EntityPlayer field_147369_b;

    public NetHandlerPlayServer(EntityPlayer player) { field_147369_b = player; }
}
