package net.zalvaza.bookworm.client.animation.part;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;

/**
 * A model part that knows its name and the pose its model saved.
 */
public class BookwormModelRenderer extends ModelRenderer {

	// Angles, rotation point and offsets recorded by BookwormModelBase.save(), null until then
	float[] savedPose;

	public BookwormModelRenderer(ModelBase model, int texOffX, int texOffY, String name) {
		super(model, texOffX, texOffY);
		this.field_78802_n = name;
	}
}
