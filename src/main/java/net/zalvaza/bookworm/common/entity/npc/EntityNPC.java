/*
 * An abstract trading animal that keeps five offer slots, a trader id, a debt stack and a
 * purchased stack as tags in getEntityData(). Interaction with field_72995_K set refills empty
 * slots from the subclass's TradeHandler, sends that whole compound to the server in a
 * MessageSyncNPC and opens the NPC gui. Each func_70636_d then settles a pending purchase against
 * the inventory of the player stored under "Trader", taking the debt's items if enough are held
 * and clearing both stacks either way. func_70037_a and func_189511_e copy the same tags between
 * the save compound and the entity data.
 */
package net.zalvaza.bookworm.common.entity.npc;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.zalvaza.bookworm.BookwormMain;
import net.zalvaza.bookworm.client.gui.GuiHandler;
import net.zalvaza.bookworm.common.network.BookwormPacketHandler;
import net.zalvaza.bookworm.common.network.message.MessageSyncNPC;

public abstract class EntityNPC extends EntityAnimal {
	
	public EntityNPC(World worldIn) {
		super(worldIn);
		this.func_70105_a(0.8F, 1.9F);
	}

	@Override
    public boolean func_184645_a(EntityPlayer player, EnumHand hand) {
		// The refill, sync and gui only run where field_72995_K is true; super.func_184645_a is
		// still called on both sides.
		if (player.field_70170_p.field_72995_K) {
		// Only slots whose item is Items.field_190931_a get a random offer, so offers already
		// shown stay the same across interactions.
		for (int i = 0; i < 5; ++i)
			if (getStackAtSpot(i).func_77973_b() == Items.field_190931_a)
				this.setStackAtSpot(i, this.setTradeHandler().getRandomTrade().getForSale());
		IMessage msg = new MessageSyncNPC(this.func_145782_y(), this.getEntityData());
		BookwormPacketHandler.NETWORK.sendToServer(msg);
		player.openGui(BookwormMain.instance, GuiHandler.GUI.NPC.id, field_70170_p, (int) Math.floor(field_70165_t), (int) field_70163_u, (int) Math.floor(field_70161_v));
		}
		return super.func_184645_a(player, hand);
	}

	@Override
	public void func_70636_d() {
		// The normal update runs alone when nothing is purchased or the id under "Trader" does not
		// resolve to an EntityPlayer; instanceof is false for null, so the later null check always
		// passes.
		if (getPurchased() == null || getPurchased().func_190926_b() || !(field_70170_p.func_73045_a(getTraderID()) instanceof EntityPlayer)) {
			super.func_70636_d();
			return;
		}
		EntityPlayer trader = (EntityPlayer) field_70170_p.func_73045_a(getTraderID());
		if (trader != null) {
			// dex stays -1 unless some slot holds the debt's item, and held totals func_190916_E
			// over every matching slot, so items spread across slots count together.
			int dex = -1;
			int held = 0;
			for (int i = 0; i < trader.field_71071_by.func_70302_i_(); ++i)
				if (trader.field_71071_by.func_70301_a(i).func_77973_b() == this.getDebt().func_77973_b()) { dex = i; held += trader.field_71071_by.func_70301_a(i).func_190916_E(); }
			if (dex != -1) {
				if (held >= this.getDebt().func_190916_E()) {
					// Takes from matching slots in order, subtracting what each func_70298_a
					// returns. With a debt of 5 and two slots of 3, the first gives 3 (owed 2) and
					// the second gives 2 (owed 0); the held check keeps owed from outlasting the
					// matches.
					for (int i = 0, owed = this.getDebt().func_190916_E(); owed > 0; ++i)
						if (trader.field_71071_by.func_70301_a(i).func_77973_b() == this.getDebt().func_77973_b()) owed -= trader.field_71071_by.func_70298_a(i, owed).func_190916_E();
					// func_70099_a gets the purchase only where field_72995_K is unset, while both
					// sides clear Purchased and Debt so the payment is not taken again next tick.
					if (!field_70170_p.field_72995_K) this.func_70099_a(this.getPurchased(), 0.0F);
					this.setPurchased(ItemStack.field_190927_a);
					this.setDebt(ItemStack.field_190927_a);
				} else {
					// A shortfall cancels the purchase instead of taking a partial payment; the
					// message is only sent where field_72995_K is true.
					if (field_70170_p.field_72995_K)
						trader.func_145747_a(new TextComponentString(TextFormatting.RED + "<" + this.func_70005_c_() + "> Are you trying to cheat me out of my items?"));
					this.setPurchased(ItemStack.field_190927_a);
					this.setDebt(ItemStack.field_190927_a);
				}
			} else {
				// No matching slot at all is handled like a shortfall.
				if (field_70170_p.field_72995_K)
					trader.func_145747_a(new TextComponentString(TextFormatting.RED + "<" + this.func_70005_c_() + "> Are you trying to cheat me out of my items?"));
				this.setPurchased(ItemStack.field_190927_a);
				this.setDebt(ItemStack.field_190927_a);
			}
		}
		super.func_70636_d();
    }
	
	/**
	 * Builds a new ItemStack on every call, so editing the returned stack never changes the slot;
	 * write back with setStackAtSpot.
	 */
	public ItemStack getStackAtSpot(int i) {
		NBTTagCompound tags = this.getEntityData();
		return new ItemStack(tags.func_74775_l("Item" + i));
	}
	
	/**
	 * Returns the stored compound itself, which func_189511_e saves without rebuilding a stack.
	 */
	public NBTTagCompound getTagsAtSpot(int i) {
		NBTTagCompound tags = this.getEntityData();
		return tags.func_74775_l("Item" + i);
	}
	
	/**
	 * Replaces the whole "Item"+i tag. i is not range-checked, but the rest of the class only uses
	 * slots 0 to 4.
	 */
	public void setStackAtSpot(int i, ItemStack stack) {
		NBTTagCompound item = new NBTTagCompound();
		stack.func_77955_b(item);
		this.getEntityData().func_74782_a("Item" + i, item);
	}

	public void setTraderID(int i) {
		this.getEntityData().func_74768_a("Trader", i);
	}

	public int getTraderID() {
		return this.getEntityData().func_74762_e("Trader");
	}

	public void setDebt(ItemStack stack) {
		this.getEntityData().func_74782_a("Debt", stack.func_77955_b(new NBTTagCompound()));
	}

	public ItemStack getDebt() {
		// A missing "Debt" tag yields field_190927_a; a present one is cast to NBTTagCompound
		// without a type check.
		return this.getEntityData().func_74781_a("Debt") != null ? new ItemStack((NBTTagCompound) this.getEntityData().func_74781_a("Debt") ) : ItemStack.field_190927_a;
	}

	public void setPurchased(ItemStack stack) {
		this.getEntityData().func_74782_a("Purchased", stack.func_77955_b(new NBTTagCompound()));
	}

	public ItemStack getPurchased() {
		return this.getEntityData().func_74781_a("Purchased") != null ? new ItemStack((NBTTagCompound) this.getEntityData().func_74781_a("Purchased")) : ItemStack.field_190927_a;
	}

	@Override
	public void func_70037_a(NBTTagCompound compound)
	    {
	        super.func_70037_a(compound);
	        // Restores through the setters, so an absent "Purchased" or "Debt" is stored as
	        // field_190927_a rather than left unset.
	        this.setPurchased(compound.func_74781_a("Purchased") != null ? new ItemStack((NBTTagCompound) compound.func_74781_a("Purchased")) : ItemStack.field_190927_a);
	        this.setDebt(compound.func_74781_a("Debt") != null ? new ItemStack((NBTTagCompound) compound.func_74781_a("Debt")) : ItemStack.field_190927_a);
	        this.setTraderID(compound.func_74762_e("Trader"));
	        for (int i = 0; i < 5; ++i) {
	        	this.setStackAtSpot(i, new ItemStack(compound.func_74775_l("Item" + i)));
	        }
	    }
	 
	    @Override
	    public NBTTagCompound func_189511_e(NBTTagCompound compound)
	    {
	    	// Writes the same keys that func_70037_a reads, before super adds the base data.
	    	compound.func_74782_a("Purchased", this.getPurchased().func_77955_b(new NBTTagCompound()));
	    	compound.func_74782_a("Debt", this.getDebt().func_77955_b(new NBTTagCompound()));
	    	compound.func_74768_a("Trader", this.getTraderID());
	    	for (int i = 0; i < 5; ++i) {
	    		compound.func_74782_a("Item" + i, this.getTagsAtSpot(i));
	    	}
	        return super.func_189511_e(compound);
	    }
	
	/**
	 * Called once for each slot being refilled, so a subclass that builds a new TradeHandler here
	 * builds one per slot.
	 */
	public abstract TradeHandler setTradeHandler();
	
	@Override
    protected void func_110147_ax()
    {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
        // 0.20000000298023224 is the float 0.2F widened to double.
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.20000000298023224D);
    }
	
	protected SoundEvent func_184639_G()
    {
        return SoundEvents.field_187910_gj;
    }
	
	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn)
    {
        return SoundEvents.field_187912_gl;
    }

    protected SoundEvent func_184615_bR()
    {
        return SoundEvents.field_187911_gk;
    }

    protected float func_70599_aP()
    {
        return 0.4F;
    }

	public EntityNPC createChild(EntityAgeable ageable) {
		return null;
	}

	/**
	 * Eye height equals field_70131_O itself.
	 */
	public float func_70047_e()
    {
        return this.field_70131_O;
    }

	/**
	 * createChild returns null, so no offspring is produced.
	 */
	public EntityAgeable func_90011_a(EntityAgeable ageable) {
		return this.createChild(ageable);
	}

}
