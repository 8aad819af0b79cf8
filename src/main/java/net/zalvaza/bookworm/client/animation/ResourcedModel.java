/*
 * Pairs a model with its texture location so the animator can draw each listed model with its own
 * texture. Both are fixed when constructed.
 */
package net.zalvaza.bookworm.client.animation;

import net.minecraft.client.model.ModelBase;
import net.minecraft.util.ResourceLocation;

/**
 * A model together with its texture.
 */
public class ResourcedModel {

	private ModelBase model;
	private ResourceLocation resource;

	public ResourcedModel(ModelBase model, ResourceLocation resource) {
		this.model = model;
		this.resource = resource;
	}

	public ModelBase getModel() {
		return model;
	}

	public ResourceLocation getResource() {
		return resource;
	}
}
