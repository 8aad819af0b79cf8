/*
 * Checks the NPC trade flow. A right-click stocks the ware spots and opens the trade screen, and
 * buying a ware records it and syncs it. A world update then settles the debt on the server or, on
 * the client, reports a cheat and clears the trade. Merchant sends whatever the sync handler
 * writes to a separate compound, so client and server copies can be compared without a network.
 * The tests set the world's remote flag by hand to act as either side, and restore shared game
 * state in finally blocks. The last tests cover NBT round trips, trade lookups and the entity
 * timer.
 */
package net.zalvaza.bookworm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.zalvaza.bookworm.client.gui.GuiHandler;
import net.zalvaza.bookworm.client.gui.GuiTrade;
import net.zalvaza.bookworm.common.entity.data.EntityTimer;
import net.zalvaza.bookworm.common.entity.npc.EntityNPC;
import net.zalvaza.bookworm.common.entity.npc.TradeHandler;
import net.zalvaza.bookworm.common.entity.npc.TradeItem;
import net.zalvaza.bookworm.common.network.message.MessageSyncNPC;

import org.junit.jupiter.api.Test;

class TradeTest {

	/** 3 apples for 2 emeralds, 1 bread for 4 diamonds. */
	static final TradeHandler TRADES = new TradeHandler(Arrays.asList(new TradeItem(Items.field_151034_e, 3, Items.field_151166_bC, 2),
			new TradeItem(Items.field_151025_P, 1, Items.field_151045_i, 4)));

	/** A calling mod's NPC. What the server handler writes goes to {@link #synced}: the server's copy of its data. */
	static class Merchant extends EntityNPC {
		final NBTTagCompound synced = new NBTTagCompound();

		Merchant(World world) {
			super(world);
		}

		@Override
		public TradeHandler setTradeHandler() {
			return TRADES;
		}

		@Override
		public NBTTagCompound getEntityData() {
			// Walks the current stack: when a frame of the sync handler is on it, the handler gets
			// synced instead of the real data, so what the server writes never lands in the
			// client's compound.
			for (StackTraceElement e : new Throwable().getStackTrace())
				if (e.getClassName().equals(MessageSyncNPC.Handler.class.getName())) return synced;
			return super.getEntityData();
		}
	}

	/**
	 * Reads the compound stored under the key as an ItemStack.
	 */
	private static ItemStack stack(NBTTagCompound tag, String key) {
		return new ItemStack(tag.func_74775_l(key));
	}

	private static void assertStack(Item item, int count, ItemStack stack) {
		assertEquals(item, stack.func_77973_b());
		assertEquals(count, stack.func_190916_E());
	}

	/**
	 * Entities added after the first before entries; copied so that the later removeAll does not
	 * run on a view of the very list it edits.
	 */
	private static List<Entity> spawned(World world, int before) {
		return new ArrayList<>(world.field_72996_f.subList(before, world.field_72996_f.size()));
	}

	@Test
	void rightClickOpensTheTradeAndBuyingAWareSyncsItToTheServer() {
		Minecraft mc = Game.start();
		World world = mc.field_71441_e;
		EntityPlayer player = mc.field_71439_g;
		int before = world.field_72996_f.size();
		Merchant npc = new Merchant(world);
		world.func_72838_d(npc);
		try {
			mc.field_71441_e = null; // entities wait for the test's own update, after the clicks
			// the server's side of the click picks no wares, sends nothing and gives no client screen
			world.field_72995_K = false;
			player.func_190775_a(npc, EnumHand.MAIN_HAND);
			world.field_72995_K = true;
			assertTrue(npc.getStackAtSpot(0).func_190926_b());
			assertEquals(new NBTTagCompound(), npc.synced);
			assertNull(NetworkRegistry.INSTANCE.guiHandlers.get(BookwormMain.instance).getServerGuiElement(GuiHandler.GUI.NPC.id, player, world, 0, 0, 0));
			// Client side: the click stocks the five spots with wares from TRADES, and the sync
			// handler stores each under Item0 to Item4 in synced.
			player.func_190775_a(npc, EnumHand.MAIN_HAND);
			for (int i = 0; i < 5; ++i) {
				assertTrue(TRADES.getOwedFromPurchased(npc.getStackAtSpot(i)) > 0, "ware " + i + " is for sale");
				assertEquals(npc.getTagsAtSpot(i), npc.synced.func_74775_l("Item" + i));
			}
			assertInstanceOf(GuiTrade.class, mc.field_71462_r);
			// One tick draws the screen, whose label reads count, ware, for, price, currency.
			Game.ticks(1);
			ItemStack ware = npc.getStackAtSpot(2);
			ItemStack currency = TRADES.getCurrencyFromPurchased(ware);
			int rec = TRADES.getRecFromPurchased(ware), owed = TRADES.getOwedFromPurchased(ware);
			assertTrue(Game.shows(rec + " " + ware.func_82833_r() + " for " + owed + " " + currency.func_82833_r()));

			// The y of 40 + 25 × 2 + 10 = 100 aims at the row of spot 2, the ware read above;
			// clicking buys it and closes the screen.
			Game.click(mc.field_71462_r.field_146294_l / 2, 40 + 25 * 2 + 10);
			assertNull(mc.field_71462_r);
			assertStack(ware.func_77973_b(), rec, npc.getPurchased());
			assertStack(currency.func_77973_b(), owed, npc.getDebt());
			assertEquals(player.func_145782_y(), npc.getTraderID());
			// After the purchase the whole client entity data has reached the server copy.
			assertEquals(npc.getEntityData(), npc.synced);
		} finally {
			mc.field_71441_e = world;
			world.field_72996_f.removeAll(spawned(world, before));
		}
	}

	@Test
	void serverTakesTheDebtAndDropsTheWareElseTheClientSaysCheat() {
		Minecraft mc = Game.start();
		World world = mc.field_71441_e;
		EntityPlayer player = mc.field_71439_g;
		int before = world.field_72996_f.size();
		Merchant npc = new Merchant(world);
		world.func_72838_d(npc);
		int chat = player.chat.size();
		try {
			// a trade whose trader is no player stays as it is
			npc.setPurchased(new ItemStack(Items.field_151034_e, 3));
			npc.setDebt(new ItemStack(Items.field_151166_bC, 2));
			// A trader ID that is the NPC's own, not a player's, makes the update leave the trade
			// as it is.
			npc.setTraderID(npc.func_145782_y());
			world.func_72939_s();
			assertStack(Items.field_151034_e, 3, npc.getPurchased());

			// enough currency, on the server: exactly the debt is taken and the ware dropped
			player.field_71071_by.func_70299_a(3, new ItemStack(Items.field_151166_bC, 5));
			npc.setTraderID(player.func_145782_y());
			world.field_72995_K = false;
			world.func_72939_s();
			world.field_72995_K = true;
			// Five emeralds less the debt of 2 leave 3.
			assertStack(Items.field_151166_bC, 3, player.field_71071_by.func_70301_a(3));
			// Skipping index before, the NPC, leaves only what the update spawned: one item entity
			// with the 3 apples.
			List<Entity> dropped = spawned(world, before + 1);
			assertEquals(1, dropped.size());
			assertStack(Items.field_151034_e, 3, ((EntityItem) dropped.get(0)).func_92059_d());
			assertTrue(npc.getPurchased().func_190926_b() && npc.getDebt().func_190926_b());
			assertEquals(chat, player.chat.size());

			// a debt held over two stacks is taken from both
			player.field_71071_by.func_70299_a(3, new ItemStack(Items.field_151045_i, 2));
			player.field_71071_by.func_70299_a(4, new ItemStack(Items.field_151045_i, 3));
			npc.setPurchased(new ItemStack(Items.field_151025_P, 1));
			npc.setDebt(new ItemStack(Items.field_151045_i, 4));
			world.field_72995_K = false;
			world.func_72939_s();
			world.field_72995_K = true;
			// A debt of 4 taken from 2 + 3 diamonds leaves 1 across slots 3 and 4, and the bread
			// drops as the second spawned entity.
			assertEquals(1, player.field_71071_by.func_70301_a(3).func_190916_E() + player.field_71071_by.func_70301_a(4).func_190916_E());
			assertStack(Items.field_151025_P, 1, ((EntityItem) spawned(world, before + 2).get(0)).func_92059_d());
			// Clearing slot 4 leaves slot 3 as the only currency for the loop below.
			player.field_71071_by.func_70299_a(4, ItemStack.field_190927_a);

			// too little currency, then none: the client tells the cheat and the trade is cleared
			for (int held : new int[] { 1, 0 }) {
				player.field_71071_by.func_70299_a(3, held == 0 ? ItemStack.field_190927_a : new ItemStack(Items.field_151045_i, held));
				npc.setPurchased(new ItemStack(Items.field_151025_P, 1));
				npc.setDebt(new ItemStack(Items.field_151045_i, 4));
				// With the remote flag on, the update runs client-side: one chat message, the held
				// diamonds untouched and the trade cleared.
				world.func_72939_s();
				assertEquals(chat + 1, player.chat.size());
				assertTrue(player.chat.remove(chat).func_150260_c().contains("Are you trying to cheat me out of my items?"));
				assertEquals(held, player.field_71071_by.func_70301_a(3).func_190916_E());
				assertTrue(npc.getPurchased().func_190926_b() && npc.getDebt().func_190926_b());
			}
			// Only the NPC and the two server drops were added; the client-side updates spawned
			// nothing.
			assertEquals(before + 3, world.field_72996_f.size());
		} finally {
			world.field_72995_K = true;
			player.field_71071_by.func_70299_a(3, ItemStack.field_190927_a);
			player.field_71071_by.func_70299_a(4, ItemStack.field_190927_a);
			world.field_72996_f.removeAll(spawned(world, before));
		}
	}

	@Test
	void nbtKeepsTheTradeStateAndAbsentEntriesReadAsEmpty() {
		World world = new World(false);
		Merchant npc = new Merchant(world), copy = new Merchant(world);
		for (int i = 0; i < 5; ++i)
			npc.setStackAtSpot(i, TRADES.getTrades().get(i % 2).getForSale());
		npc.setPurchased(new ItemStack(Items.field_151025_P, 1));
		npc.setDebt(new ItemStack(Items.field_151045_i, 4));
		npc.setTraderID(42);
		// Writes the NPC into a fresh compound and reads that into copy.
		copy.func_70037_a(npc.func_189511_e(new NBTTagCompound()));
		assertStack(Items.field_151025_P, 1, copy.getPurchased());
		assertStack(Items.field_151045_i, 4, copy.getDebt());
		assertEquals(42, copy.getTraderID());
		for (int i = 0; i < 5; ++i)
			assertStack(i % 2 == 0 ? Items.field_151034_e : Items.field_151025_P, 1, copy.getStackAtSpot(i));

		// An empty compound resets every entry: empty stacks and trader ID 0.
		copy.func_70037_a(new NBTTagCompound());
		assertTrue(copy.getPurchased().func_190926_b() && copy.getDebt().func_190926_b() && copy.getStackAtSpot(0).func_190926_b());
		assertEquals(0, copy.getTraderID());
	}

	@Test
	void tradeLookupsAnswerByItemAndMinusOneOrEmptyForUnknownOnes() {
		ItemStack apple = new ItemStack(Items.field_151034_e), bread = new ItemStack(Items.field_151025_P);
		ItemStack emerald = new ItemStack(Items.field_151166_bC), diamond = new ItemStack(Items.field_151045_i);
		// Lookups match by item and return the trade's own stacks: a single apple finds the
		// 3-apple trade.
		assertSame(TRADES.getTrades().get(1).getForSale(), TRADES.getPurchasedFromCurrency(diamond));
		assertSame(TRADES.getTrades().get(0).getCurrency(), TRADES.getCurrencyFromPurchased(apple));
		assertEquals(4, TRADES.getOwedFromCurrency(diamond));
		assertEquals(2, TRADES.getOwedFromPurchased(apple));
		assertEquals(3, TRADES.getRecFromCurrency(emerald));
		assertEquals(1, TRADES.getRecFromPurchased(bread));
		assertTrue(TRADES.getPurchasedFromCurrency(apple).func_190926_b() && TRADES.getCurrencyFromPurchased(emerald).func_190926_b());
		// Each count lookup gives -1 for an item in no trade, the empty stack included.
		assertEquals(Arrays.asList(-1, -1, -1, -1), Arrays.asList(TRADES.getOwedFromCurrency(bread), TRADES.getOwedFromPurchased(diamond),
				TRADES.getRecFromCurrency(ItemStack.field_190927_a), TRADES.getRecFromPurchased(emerald)));
		assertTrue(TRADES.getTrades().contains(TRADES.getRandomTrade()));
	}

	@Test
	void timerCountsThenCoolsDownThenStartsOver() {
		List<Object> log = new ArrayList<>();
		// Counts up to 3 with a cooldown of 2; whileIncreasing logs the time on each counting
		// update and onReset logs the time after the reset.
		EntityTimer timer = new EntityTimer(3, 2) {
			@Override
			public void whileIncreasing() {
				log.add(getCurrentTime());
			}

			@Override
			public void onReset() {
				log.add("reset " + getCurrentTime());
			}
		};
		for (int i = 0; i < 14; ++i) {
			int size = log.size();
			// The timer runs here with no entity; an update that calls neither hook logs a dash.
			timer.onLivingUpdate(null);
			if (log.size() == size) log.add("-");
		}
		// For instance, a log starting 1, 2, 3, -, reset 0 gives reset 4 and last 2: the count
		// reaches 3, one silent update follows, then the reset sets the time to 0.
		int reset = log.indexOf("reset 0"), last = reset - 2; // the cooldown is 2 updates
		assertEquals(Arrays.asList(1, 2, 3), log.subList(0, 3));
		assertTrue((Integer) log.get(last) >= 3, log.toString());
		assertEquals(Arrays.asList("-"), log.subList(last + 1, reset));
		// The second cycle, entries reset + 1 to 2 * reset + 1, must repeat the first exactly, so
		// 14 updates leave room for two cycles of up to 7 entries.
		assertEquals(log.subList(0, reset + 1), log.subList(reset + 1, 2 * reset + 2));
	}
}
