/*
 * Carries an entity id and an NBT compound from client to server. There the handler passes the
 * compound into the data of the entity with that id in the sender's world.
 */
package net.zalvaza.bookworm.common.network.message;

import io.netty.buffer.ByteBuf;
import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**
 * Sends an entity's data (an NPC's trade state) to the server.
 */
public class MessageSyncNPC implements IMessage {

	private int entityId;
	private NBTTagCompound data;

	/**
	 * Forge builds incoming messages with this constructor and then fills them through fromBytes.
	 */
	public MessageSyncNPC() {
	}

	public MessageSyncNPC(int entityId, NBTTagCompound data) {
		this.entityId = entityId;
		this.data = data;
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		// Reads in the same order toBytes writes, so changing one needs the same change in the
		// other.
		entityId = buf.readInt();
		data = ByteBufUtils.readTag(buf);
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeInt(entityId);
		ByteBufUtils.writeTag(buf, data);
	}

	public static class Handler implements IMessageHandler<MessageSyncNPC, IMessage> {

		@Override
		public IMessage onMessage(MessageSyncNPC message, MessageContext ctx) {
			Entity entity = ctx.getServerHandler().field_147369_b.field_70170_p.func_73045_a(message.entityId);
			// An id with no entity in that world is ignored.
			if (entity != null) {
				entity.getEntityData().func_179237_a(message.data);
			}
			// No reply is sent.
			return null;
		}
	}
}
