package net.zalvaza.bookworm.client.animation.part;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;

/**
 * A model whose parts can be found by name and put back to a saved pose. Parts are reached through
 * field_78092_r, so a model that shares another's list reaches that model's parts.
 */
public class BookwormModelBase extends ModelBase {

	/**
	 * Records every part's angles, rotation point and offsets.
	 */
	public void save() {
		for (ModelRenderer part : field_78092_r) {
			if (part instanceof BookwormModelRenderer) {
				((BookwormModelRenderer) part).savedPose = poseOf(part);
			}
		}
	}

	/**
	 * Puts every saved part back to the pose save() recorded.
	 */
	public void reset() {
		for (ModelRenderer part : field_78092_r) {
			float[] pose = part instanceof BookwormModelRenderer ? ((BookwormModelRenderer) part).savedPose : null;
			if (pose != null) {
				setPose(part, pose, pose, 0F);
			}
		}
	}

	/**
	 * A part's angles, rotation point and offsets, in that order.
	 */
	public static float[] poseOf(ModelRenderer part) {
		return new float[] { part.field_78795_f, part.field_78796_g, part.field_78808_h, part.field_78800_c, part.field_78797_d, part.field_78798_e, part.field_82906_o, part.field_82908_p, part.field_82907_q };
	}

	/**
	 * Sets a part's nine values (in poseOf's order) to from + (to - from) * progress.
	 */
	public static void setPose(ModelRenderer part, float[] from, float[] to, float progress) {
		float[] pose = new float[9];
		for (int i = 0; i < 9; i++) {
			pose[i] = from[i] + (to[i] - from[i]) * progress;
		}
		part.field_78795_f = pose[0];
		part.field_78796_g = pose[1];
		part.field_78808_h = pose[2];
		part.field_78800_c = pose[3];
		part.field_78797_d = pose[4];
		part.field_78798_e = pose[5];
		part.field_82906_o = pose[6];
		part.field_82908_p = pose[7];
		part.field_82907_q = pose[8];
	}

	/**
	 * The first part whose box name is the given name, or null.
	 */
	public ModelRenderer getPartByName(String name) {
		for (ModelRenderer part : field_78092_r) {
			if (name.equals(part.field_78802_n)) {
				return part;
			}
		}
		return null;
	}
}
