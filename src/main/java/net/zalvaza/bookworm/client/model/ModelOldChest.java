/*
 * A single-box model that the animator draws as its block.
 */
package net.zalvaza.bookworm.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * The block drawn under a model in the animator: one 16x16x16 box.
 */
public class ModelOldChest extends ModelBase {

	public ModelRenderer block;

	public ModelOldChest() {
		block = new ModelRenderer(this, 0, 0);
		// The box spans -8 to 8 on x and z and 0 to 16 on y.
		block.func_78790_a(-8.0F, 0.0F, -8.0F, 16, 16, 16, 0.0F);
		// The pivot sits 8 units along y from the model origin.
		block.func_78793_a(0.0F, 8.0F, 0.0F);
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		block.func_78785_a(scale);
	}
}
