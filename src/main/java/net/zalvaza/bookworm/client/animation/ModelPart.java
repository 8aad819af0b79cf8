package net.zalvaza.bookworm.client.animation;

import net.minecraft.client.model.ModelRenderer;

/**
 * A part of the animator's model, named by its box name.
 */
public class ModelPart {

	private String name;
	private ModelRenderer renderer;

	public ModelPart(String name, ModelRenderer renderer) {
		this.name = name;
		this.renderer = renderer;
	}

	public String getName() {
		return name;
	}
}
