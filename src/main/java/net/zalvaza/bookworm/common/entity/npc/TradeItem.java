/*
 * A single offer: a for-sale stack and its receive count against a currency stack and its cost.
 * The Item constructor wraps each item in a new stack.
 */
package net.zalvaza.bookworm.common.entity.npc;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class TradeItem {
	
	private ItemStack stack;
	private int cost;
	private int receive;
	private ItemStack currency;
	
	public TradeItem(ItemStack forSale, int receive, ItemStack currency, int cost) {
		this.stack = forSale;
		this.receive = receive;
		this.cost = cost;
		this.currency = currency;
	}
	
	public TradeItem(Item forSale, int receive, Item currency, int cost) {
		this.stack = new ItemStack(forSale);
		this.receive = receive;
		this.cost = cost;
		this.currency = new ItemStack(currency);
	}
	
	/**
	 * Returns the stored stack itself, so a caller that modifies it changes this offer for
	 * everyone.
	 */
	public ItemStack getForSale() { 
		return stack;
	}
	
	public ItemStack getCurrency() {
		return currency;
	}
	
	public int getCost() {
		return cost;
	}
	
	public int getPurchaseAmount() {
		return receive;
	}

}
