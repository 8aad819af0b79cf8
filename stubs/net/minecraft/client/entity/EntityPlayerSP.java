// Stand-in of Minecraft for the bookworm build (not the real code): the client's player.
package net.minecraft.client.entity;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class EntityPlayerSP extends EntityPlayer {
    private final Minecraft mc;

    public EntityPlayerSP(Minecraft mc, World world) {
        super(world);
        this.mc = mc;
    }

    public void func_71053_j() { mc.func_147108_a(null); }
}
