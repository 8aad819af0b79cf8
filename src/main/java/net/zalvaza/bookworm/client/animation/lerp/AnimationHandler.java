package net.zalvaza.bookworm.client.animation.lerp;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.zalvaza.bookworm.client.animation.part.BookwormModelBase;

/**
 * Plays one pose-to-pose animation at a time for an entity and poses its model from it.
 */
public class AnimationHandler {

	// Ticks from one pose to the next
	public static final int TICKS_PER_POSE = 10;

	private Map<Integer, Animation> animations = new HashMap<>();
	private Animation playing;
	private int pose;
	private int tick;

	public void addAnimation(int id, Animation animation) {
		animations.put(id, animation);
	}

	public void play(int id) {
		playing = animations.get(id);
		pose = 0;
		tick = 0;
	}

	public void onEntityUpdate(Entity entity) {
		if (playing == null) {
			return;
		}
		if (++tick < TICKS_PER_POSE) {
			return;
		}
		tick = 0;
		if (++pose >= playing.poses.length - 1) {
			pose = 0;
			if (!playing.hasLoop) {
				playing = null;
			}
		}
	}

	/**
	 * Sets each part of the model to the mix of the same part in the current and the next pose.
	 */
	public void updateModel(BookwormModelBase model) {
		if (playing == null || playing.poses.length < 2) {
			return;
		}
		float progress = (float) tick / TICKS_PER_POSE;
		for (ModelRenderer part : model.field_78092_r) {
			ModelRenderer from = part.field_78802_n == null ? null : playing.poses[pose].getPartByName(part.field_78802_n);
			ModelRenderer to = from == null ? null : playing.poses[pose + 1].getPartByName(part.field_78802_n);
			if (to == null) {
				continue;
			}
			BookwormModelBase.setPose(part, BookwormModelBase.poseOf(from), BookwormModelBase.poseOf(to), progress);
		}
	}
}
