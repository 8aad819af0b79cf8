package net.zalvaza.bookworm.client.gui;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.zalvaza.bookworm.common.entity.npc.EntityNPC;
import net.zalvaza.bookworm.common.entity.npc.TradeHandler;
import net.zalvaza.bookworm.common.network.BookwormPacketHandler;
import net.zalvaza.bookworm.common.network.message.MessageSyncNPC;

/**
 * Lists an NPC's five wares with their price; choosing one buys it.
 */
public class GuiTrade extends GuiScreen {

	private EntityNPC npc;
	private EntityPlayer player;

	public GuiTrade(EntityNPC npc, EntityPlayer player) {
		this.npc = npc;
		this.player = player;
	}

	@Override
	public void func_73866_w_() {
		field_146292_n.clear();
		TradeHandler trades = npc.setTradeHandler();
		for (int i = 0; i < 5; ++i) {
			ItemStack ware = npc.getStackAtSpot(i);
			String text = trades.getRecFromPurchased(ware) + " " + ware.func_82833_r() + " for " + trades.getOwedFromPurchased(ware) + " " + trades.getCurrencyFromPurchased(ware).func_82833_r();
			field_146292_n.add(new GuiButton(i, field_146294_l / 2 - 100, 40 + i * 25, 200, 20, text));
		}
	}

	/**
	 * Records the purchase, the debt and the trader, sends them to the server and closes the screen.
	 * The server takes the debt on the NPC's next update.
	 */
	@Override
	protected void func_146284_a(GuiButton button) {
		TradeHandler trades = npc.setTradeHandler();
		ItemStack ware = npc.getStackAtSpot(button.field_146127_k);
		npc.setPurchased(new ItemStack(ware.func_77973_b(), trades.getRecFromPurchased(ware)));
		npc.setDebt(new ItemStack(trades.getCurrencyFromPurchased(ware).func_77973_b(), trades.getOwedFromPurchased(ware)));
		npc.setTraderID(player.func_145782_y());
		BookwormPacketHandler.NETWORK.sendToServer(new MessageSyncNPC(npc.func_145782_y(), npc.getEntityData()));
		field_146297_k.func_147108_a(null);
	}

	@Override
	public boolean func_73868_f() {
		return false;
	}
}
