/*
 * Owns the mod's single network channel, named by the mod id. init has to run before any message
 * is sent; BookwormMain calls it in preInit.
 */
package net.zalvaza.bookworm.common.network;

import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;
import net.zalvaza.bookworm.BookwormMain;
import net.zalvaza.bookworm.common.network.message.MessageSyncNPC;

public class BookwormPacketHandler {

	public static final SimpleNetworkWrapper NETWORK = NetworkRegistry.INSTANCE.newSimpleChannel(BookwormMain.MODID);

	public static void init() {
		// Discriminator 0; the message is handled only on the server.
		NETWORK.registerMessage(MessageSyncNPC.Handler.class, MessageSyncNPC.class, 0, Side.SERVER);
	}
}
