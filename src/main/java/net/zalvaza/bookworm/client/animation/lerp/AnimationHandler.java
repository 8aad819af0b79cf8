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
			part.field_78795_f = from.field_78795_f + (to.field_78795_f - from.field_78795_f) * progress;
			part.field_78796_g = from.field_78796_g + (to.field_78796_g - from.field_78796_g) * progress;
			part.field_78808_h = from.field_78808_h + (to.field_78808_h - from.field_78808_h) * progress;
			part.field_78800_c = from.field_78800_c + (to.field_78800_c - from.field_78800_c) * progress;
			part.field_78797_d = from.field_78797_d + (to.field_78797_d - from.field_78797_d) * progress;
			part.field_78798_e = from.field_78798_e + (to.field_78798_e - from.field_78798_e) * progress;
			part.field_82906_o = from.field_82906_o + (to.field_82906_o - from.field_82906_o) * progress;
			part.field_82908_p = from.field_82908_p + (to.field_82908_p - from.field_82908_p) * progress;
			part.field_82907_q = from.field_82907_q + (to.field_82907_q - from.field_82907_q) * progress;
		}
	}
}
