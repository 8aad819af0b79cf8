/*
 * Holds a list of TradeItem offers and answers lookups on it: a uniformly random offer, or, for a
 * given stack, values from the first offer whose currency or for-sale item matches by
 * func_77973_b. Stack lookups that find nothing return field_190927_a and count lookups return -1,
 * so callers must check before using the result.
 */
package net.zalvaza.bookworm.common.entity.npc;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.item.ItemStack;

public class TradeHandler {

	private List<TradeItem> items;
	private Random rand = new Random();
	
	
	public TradeHandler(List<TradeItem> items) {
		// Copies the caller's list, but getTrades hands out this copy itself, so changes through
		// it alter the offers.
		this.items = new ArrayList<TradeItem>(items);
	}
	
	public List<TradeItem> getTrades() {
		return items;
	}
	
	public TradeItem getRandomTrade() {
		// An empty list makes nextInt(0) throw IllegalArgumentException.
		return this.getTrades().get(rand.nextInt(this.getTrades().size()));
	}
	
	public ItemStack getPurchasedFromCurrency(ItemStack stack) {
		for (TradeItem item : items) {
			if (item.getCurrency().func_77973_b() == stack.func_77973_b())
				return item.getForSale();
		}
		return ItemStack.field_190927_a;
	}
	
	public ItemStack getCurrencyFromPurchased(ItemStack stack) {
		for (TradeItem item : items) {
			if (item.getForSale().func_77973_b() == stack.func_77973_b())
				return item.getCurrency();
		}
		return ItemStack.field_190927_a;
	}
	
	public int getOwedFromCurrency(ItemStack stack) {
		for (TradeItem item : items) {
			if (item.getCurrency().func_77973_b() == stack.func_77973_b())
				return item.getCost();
		}
		return -1;
	}
	
	public int getOwedFromPurchased(ItemStack stack) {
		for (TradeItem item : items) {
			if (item.getForSale().func_77973_b() == stack.func_77973_b())
				return item.getCost();
		}
		return -1;
	}
	
	public int getRecFromCurrency(ItemStack stack) {
		for (TradeItem item : items) {
			if (item.getCurrency().func_77973_b() == stack.func_77973_b())
				return item.getPurchaseAmount();
		}
		return -1;
	}
	
	public int getRecFromPurchased(ItemStack stack) {
		for (TradeItem item : items) {
			if (item.getForSale().func_77973_b() == stack.func_77973_b())
				return item.getPurchaseAmount();
		}
		return -1;
	}

}
