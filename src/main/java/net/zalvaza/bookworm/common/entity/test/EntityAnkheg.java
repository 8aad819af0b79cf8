/*
 * A tameable test creature that drives a looping attack animation. The constructor registers an
 * Animation stepping ANKHEG, SLASH1, SLASH2 and back to ANKHEG under key ATTACK; each
 * func_70071_h_ advances the handler after the base update, and each interaction calls
 * play(ATTACK) before the base handling. The three models are static, so every ankheg shares the
 * same instances.
 */
package net.zalvaza.bookworm.common.entity.test;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIWanderAvoidWater;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.zalvaza.bookworm.client.animation.lerp.Animation;
import net.zalvaza.bookworm.client.animation.lerp.AnimationHandler;
import net.zalvaza.bookworm.client.model.ModelAnkheg;
import net.zalvaza.bookworm.client.model.ModelAnkhegSlash1;
import net.zalvaza.bookworm.client.model.ModelAnkhegSlash2;

public class EntityAnkheg extends EntityTameable {
	
	/**
	 * Key linking play(ATTACK) to the animation registered in the constructor; both must use the
	 * same value.
	 */
	public static final int ATTACK = 0;
	
	public AnimationHandler animator;
	
	public static final ModelAnkheg ANKHEG = new ModelAnkheg();
	public static final ModelAnkhegSlash1 SLASH1 = new ModelAnkhegSlash1();
	public static final ModelAnkhegSlash2 SLASH2 = new ModelAnkhegSlash2();

	public EntityAnkheg(World worldIn) {
		super(worldIn);
		
		this.func_70105_a(1.6F, 1.8F);
		
		animator = new AnimationHandler();
		
		Animation attack = new Animation(ANKHEG, SLASH1, SLASH2, ANKHEG);
		attack.hasLoop = true;
		
		animator.addAnimation(ATTACK, attack);
	}
	
	protected void func_184651_r()
    {
    	this.field_70714_bg.func_75776_a(8, new EntityAIWanderAvoidWater(this, 1.0D));
        this.field_70714_bg.func_75776_a(10, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
        this.field_70714_bg.func_75776_a(10, new EntityAILookIdle(this));
    }
	
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		// No field_72995_K check, so the handler advances on both sides.
		animator.onEntityUpdate(this);
	}
 
    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.30000001192092896D);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(30D);
        // field_111264_e is registered through func_110140_aT().func_111150_b before its base
        // value is set, while the other two attributes are reached directly with func_110148_a.
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e).func_111128_a(2D);
    }
	
	@Override
    public boolean func_184645_a(EntityPlayer player, EnumHand hand) {
		// Play the attack animation.
		animator.play(ATTACK);
        // The animation starts on every interaction, whatever the hand or the result of super.
        return super.func_184645_a(player, hand);
    }

	@Override
	public EntityAgeable func_90011_a(EntityAgeable ageable) {
		// Returns null, so breeding produces no offspring.
		return null;
	}

}
