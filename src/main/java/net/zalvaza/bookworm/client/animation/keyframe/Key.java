/*
 * Holds one part's target pose and moves that part there step by step. play finds the part by name
 * in the model set by setProvider and records the part's current values as the start on its first
 * call. Each call then advances a timer and sets the part to a mix of start and target. reset
 * clears the timer and start, so the next play begins from wherever the part then is. copyOf
 * copies the name, increment and target only, not the provider, timer or start.
 */
package net.zalvaza.bookworm.client.animation.keyframe;

import net.minecraft.client.model.ModelRenderer;
import net.zalvaza.bookworm.client.animation.part.BookwormModelBase;

/**
 * The pose one part moves to during a frame: three angles, three rotation points, three offsets.
 */
public class Key {

	// Timer value at which a key has reached its pose
	public static final float MAX_TIME = 20F;

	private String partName;
	/**
	 * Added to the timer on each play call, scaled by timeMod.
	 */
	private float increment;
	private float rotateAngleX, rotateAngleY, rotateAngleZ;
	private float rotationPointX, rotationPointY, rotationPointZ;
	private float offsetX, offsetY, offsetZ;

	private BookwormModelBase provider;
	/**
	 * Counts up from 0 toward MAX_TIME and is cleared by reset.
	 */
	private float timer;
	// The part's values when the key started playing, null until then
	private float[] start;

	public Key(String partName, float increment, float rotateAngleX, float rotateAngleY, float rotateAngleZ, float rotationPointX, float rotationPointY, float rotationPointZ, float offsetX, float offsetY, float offsetZ) {
		this.partName = partName;
		this.increment = increment;
		this.rotateAngleX = rotateAngleX;
		this.rotateAngleY = rotateAngleY;
		this.rotateAngleZ = rotateAngleZ;
		this.rotationPointX = rotationPointX;
		this.rotationPointY = rotationPointY;
		this.rotationPointZ = rotationPointZ;
		this.offsetX = offsetX;
		this.offsetY = offsetY;
		this.offsetZ = offsetZ;
	}

	public Key copyOf() {
		return new Key(partName, increment, rotateAngleX, rotateAngleY, rotateAngleZ, rotationPointX, rotationPointY, rotationPointZ, offsetX, offsetY, offsetZ);
	}

	public void reset() {
		timer = 0;
		start = null;
	}

	public void setProvider(BookwormModelBase provider) {
		this.provider = provider;
	}

	/**
	 * Moves the part a step towards this key and returns true once it is there. A key whose part
	 * the model lacks does nothing and counts as done.
	 */
	public boolean play(float timeMod) {
		// The provider must be set before the first play call, or this dereferences null.
		ModelRenderer part = provider.getPartByName(partName);
		if (part == null) {
			return true;
		}
		// The start is captured once, so every step mixes from the same origin rather than from
		// the previous step.
		if (start == null) {
			start = BookwormModelBase.poseOf(part);
		}
		// With increment 1 and timeMod 1, the timer is 3 after three calls, giving progress 3/20 =
		// 0.15. A part going from 0 to 1 then sits at 0.15.
		timer += increment * timeMod;
		float[] target = { rotateAngleX, rotateAngleY, rotateAngleZ, rotationPointX, rotationPointY, rotationPointZ, offsetX, offsetY, offsetZ };
		// min caps progress at 1, so an increment of 3 that reaches a timer of 21 lands exactly on
		// the target.
		BookwormModelBase.setPose(part, start, target, Math.min(timer / MAX_TIME, 1F));
		// Once reached, this stays true on every later call until reset.
		return timer >= MAX_TIME;
	}

	public String getPartName() {
		return partName;
	}

	public void setPartName(String partName) {
		this.partName = partName;
	}

	public float getIncrement() {
		return increment;
	}

	public void setIncrement(float increment) {
		this.increment = increment;
	}

	public float getRotateAngleX() {
		return rotateAngleX;
	}

	public void setRotateAngleX(float rotateAngleX) {
		this.rotateAngleX = rotateAngleX;
	}

	public float getRotateAngleY() {
		return rotateAngleY;
	}

	public void setRotateAngleY(float rotateAngleY) {
		this.rotateAngleY = rotateAngleY;
	}

	public float getRotateAngleZ() {
		return rotateAngleZ;
	}

	public void setRotateAngleZ(float rotateAngleZ) {
		this.rotateAngleZ = rotateAngleZ;
	}

	public float getRotationPointX() {
		return rotationPointX;
	}

	public void setRotationPointX(float rotationPointX) {
		this.rotationPointX = rotationPointX;
	}

	public float getRotationPointY() {
		return rotationPointY;
	}

	public void setRotationPointY(float rotationPointY) {
		this.rotationPointY = rotationPointY;
	}

	public float getRotationPointZ() {
		return rotationPointZ;
	}

	public void setRotationPointZ(float rotationPointZ) {
		this.rotationPointZ = rotationPointZ;
	}

	public float getOffsetX() {
		return offsetX;
	}

	public void setOffsetX(float offsetX) {
		this.offsetX = offsetX;
	}

	public float getOffsetY() {
		return offsetY;
	}

	public void setOffsetY(float offsetY) {
		this.offsetY = offsetY;
	}

	public float getOffsetZ() {
		return offsetZ;
	}

	public void setOffsetZ(float offsetZ) {
		this.offsetZ = offsetZ;
	}
}
