package net.zalvaza.bookworm.client.render;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;

/**
 * A feature layer drawn on top of an entity rendered by a bookworm renderer.
 *
 * @param <T> the rendered entity type
 */
@Environment(EnvType.CLIENT)
public abstract class BookwormFeatureRenderer<T extends class_1297>
{

	/**
	 * Supplies textures for this layer; kept for the layer's lifetime.
	 */
	private final BookwormFeatureRendererContext<T> context;

	public BookwormFeatureRenderer(BookwormFeatureRendererContext<T> context)
	{
		this.context = context;
	}

	/**
	 * Uses the owning renderer's texture unless a subclass overrides this.
	 */
	protected class_2960 getTexture(T entity)
	{
		return context.getTexture(entity);
	}

	/**
	 * Called after the body model, on the same transformed stack; LivingBookwormRenderer passes
	 * its limbDistance first, then limbAngle.
	 */
	public abstract void render(class_4587 matrixStack, class_4597 vertexConsumerProvider, int light, T entity, float limbAngle, float limbDistance, float tickDelta, float animationProgress, float headYaw, float headPitch);

}
