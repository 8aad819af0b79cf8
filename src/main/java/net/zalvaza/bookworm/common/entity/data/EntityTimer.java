/*
 * Runs a repeating two-phase count driven by onLivingUpdate calls: counting up and calling
 * whileIncreasing each step, then cooling until both counters reset and onReset fires. Subclasses
 * override those two hooks.
 */
package net.zalvaza.bookworm.common.entity.data;

import net.minecraft.entity.Entity;

public class EntityTimer {
	
	private int currentTime = 0;
	private int maxTime;
	
	private int cooldown;
	private int coolTime;
	
	public EntityTimer(int maxTime, int cooldown) {
		this.maxTime = maxTime;
		this.cooldown = cooldown;
	}

	public void onLivingUpdate(Entity entity) {
		// The <= lets currentTime reach maxTime + 1. With maxTime 2 and cooldown 3,
		// whileIncreasing runs three times, then the third cooling call resets; a cooldown of 0 or
		// less resets on the first cooling call.
		if (currentTime <= maxTime) {
			++currentTime;
			whileIncreasing();
		} else {
			++coolTime;
			if (coolTime >= cooldown) {
				currentTime = 0;
				coolTime = 0;
				onReset();
			}
		}
	}
	
	public int getCurrentTime() {
		return currentTime;
	}
	
	public int getMaxTime() {
		return maxTime;
	}
	
	public int getCooldown() {
		return cooldown;
	}
	
	public void whileIncreasing() {}
	
	public void onReset() {}

}
