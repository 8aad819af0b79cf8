/*
 * Maps GUI ids to client screens for the Forge GUI handler. The enum hands out consecutive ids.
 * The server side returns nothing, and the client side builds either the animator screen or a
 * trade screen bound to an EntityNPC found near the given coordinates.
 */
package net.zalvaza.bookworm.client.gui;

import java.util.Iterator;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;
import net.zalvaza.bookworm.common.entity.npc.EntityNPC;

public class GuiHandler implements IGuiHandler {
	
	public static enum GUI {
		ANIMATOR, NPC;
		
		/**
		 * Each constant takes the next counter value in declaration order, so ANIMATOR gets 0 and
		 * NPC gets 1. Reordering or inserting constants changes the ids.
		 */
		public final int id = getNextId();
		static int idCounter = 0;
		
		private static int getNextId() {
			return idCounter++;
		}
	}

	@Override
	public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
		// Neither screen has a container: the server opens nothing and the client shows the screen.
		return null;
	}

	@Override
	public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
		if (ID == GUI.ANIMATOR.id) {
			return new GuiAnimator();
		}
		if (ID == GUI.NPC.id) {
			// Here x, y and z are the centre of the search box, not a block position to read.
			Entity entity = getTrader(player, x, y, z);
			if (entity != null && entity instanceof EntityNPC) {
				return new GuiTrade((EntityNPC) entity, player);
			}
		}
		return null;
	}

	private Entity getTrader(EntityPlayer player, int x, int y, int z) {
		// Searches a 6-block cube centred on the coordinates; for example, (10, 64, 10) gives a
		// box from (7, 61, 7) to (13, 67, 13).
		AxisAlignedBB targetBox = new AxisAlignedBB(x - 3, y - 3, z - 3, x + 3, y + 3, z + 3);
		List entityList = player.field_70170_p.func_72839_b(player, targetBox);

		// Returns the first EntityNPC in list order. When none is in range the result is null, so
		// the client opens no screen.
		for (Iterator iterator = entityList.iterator(); iterator.hasNext();) {
			Entity entity = (Entity) iterator.next();

			if (entity instanceof EntityNPC) {
				return entity;
			}
		}

		return null;
	}
}
