package net.zalvaza.bookworm.common.entity.npc;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class TradeItem {
	
	private ItemStack stack;
	private int cost;
	private int recieve;
	private ItemStack currency;
	
	public TradeItem(ItemStack forSale, int recieve, ItemStack currency, int cost) {
		this.stack = forSale;
		this.recieve = recieve;
		this.cost = cost;
		this.currency = currency;
	}
	
	public TradeItem(Item forSale, int recieve, Item currency, int cost) {
		this.stack = new ItemStack(forSale);
		this.recieve = recieve;
		this.cost = cost;
		this.currency = new ItemStack(currency);
	}
	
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
		return recieve;
	}

}
