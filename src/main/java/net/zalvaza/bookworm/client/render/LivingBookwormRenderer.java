/*
 * Draws a living entity with a BookwormModelBase and then a list of feature layers. method_3936
 * blends the body yaw, head yaw and pitch for tickDelta and applies pose transforms through the
 * setupTransforms and scale hooks. It then animates the model, picks a render layer from the
 * entity's visibility, and runs each feature with the same matrices and animation values before
 * calling the superclass. The texture comes from method_3931. Subclasses may override the
 * protected hooks. method_3921 answers from distance, team rules and visibility.
 */
package net.zalvaza.bookworm.client.render;

import com.google.common.collect.Lists;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1160;
import net.minecraft.class_124;
import net.minecraft.class_1309;
import net.minecraft.class_1921;
import net.minecraft.class_2350;
import net.minecraft.class_270;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_4050;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_746;
import net.minecraft.class_897;
import net.minecraft.class_898;
import net.zalvaza.bookworm.client.animation.part.BookwormModelBase;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Environment(EnvType.CLIENT)
public abstract class LivingBookwormRenderer<T extends class_1309> extends class_897<T> implements BookwormFeatureRendererContext<T>
{

	private static final Logger LOGGER = LogManager.getLogger();
	public BookwormModelBase model;
	/**
	 * Returned as the live list by getFeatures, so callers add layers by adding to it. Features
	 * run in list order.
	 */
	protected final List<BookwormFeatureRenderer<T>> features = Lists.newArrayList();

	public LivingBookwormRenderer(class_898 dispatcher, BookwormModelBase model, float shadowSize)
	{
		super(dispatcher);
		this.model = model;
		// Stores shadowSize in the inherited field_4673.
		this.field_4673 = shadowSize;
	}

	public List<BookwormFeatureRenderer<T>> getFeatures()
	{
		return features;
	}

	@Override
	public void method_3936(T livingEntity, float yaw, float tickDelta, class_4587 matrixStack, class_4597 vertexConsumerProvider, int light)
	{
		// Opens a level on matrixStack that method_22909 closes before the superclass call, so the
		// transforms below stay local to this draw.
		matrixStack.method_22903();
		float bodyYaw = class_3532.method_17821(tickDelta, livingEntity.field_6220, livingEntity.field_6283);
		float headYaw = class_3532.method_17821(tickDelta, livingEntity.field_6259, livingEntity.field_6241);
		float netHeadYaw = headYaw - bodyYaw;
		float h;
		// When the entity's method_5854 is a class_1309, body yaw follows that entity and head
		// turn is limited. For example, if method_15393 gives h = 60, the clamp keeps 60 and
		// bodyYaw becomes headYaw - 60. Since 3600 > 2500, bodyYaw then gains 12, leaving
		// netHeadYaw at 48.
		if (livingEntity.method_5765() && livingEntity.method_5854() instanceof class_1309)
		{
			class_1309 livingEntity2 = (class_1309) livingEntity.method_5854();
			bodyYaw = class_3532.method_17821(tickDelta, livingEntity2.field_6220, livingEntity2.field_6283);
			netHeadYaw = headYaw - bodyYaw;
			h = class_3532.method_15393(netHeadYaw);
			// Clamps h to the range -85 through 85 inclusive.
			if (h < -85.0F)
			{
				h = -85.0F;
			}

			if (h >= 85.0F)
			{
				h = 85.0F;
			}

			bodyYaw = headYaw - h;
			if (h * h > 2500.0F)
			{
				bodyYaw += h * 0.2F;
			}

			netHeadYaw = headYaw - bodyYaw;
		}

		float headPitch = class_3532.method_16439(tickDelta, livingEntity.field_6004, livingEntity.field_5965);
		// For pose field_18078 with a non-null direction, shifts against that direction by
		// method_18381(field_18076) - 0.1. A direction with components (1, 0) and a value of 0.3
		// moves the matrices by (-0.2, 0, 0).
		if (livingEntity.method_18376() == class_4050.field_18078)
		{
			class_2350 direction = livingEntity.method_18401();
			if (direction != null)
			{
				float offset = livingEntity.method_18381(class_4050.field_18076) - 0.1F;
				matrixStack.method_22904((double) ((float) (-direction.method_10148()) * offset), 0.0D, (double) ((float) (-direction.method_10165()) * offset));
			}
		}

		float animationProgress = getAnimationProgress(livingEntity, tickDelta);
		setupTransforms(livingEntity, matrixStack, animationProgress, bodyYaw, tickDelta);
		// Flips X and Y before scale and the -1.501 Y shift, so the model is drawn in flipped
		// space.
		matrixStack.method_22905(-1.0F, -1.0F, 1.0F);
		scale(livingEntity, matrixStack, tickDelta);
		matrixStack.method_22904(0.0D, -1.501F, 0.0D);
		float limbAngle = 0.0F;
		float limbDistance = 0.0F;
		// Limb values stay 0 when method_5765 is true or method_5805 is false, so the model gets
		// no limb motion then.
		if (!livingEntity.method_5765() && livingEntity.method_5805())
		{
			limbAngle = class_3532.method_16439(tickDelta, livingEntity.field_6211, livingEntity.field_6225);
			// Subtracts the fraction of field_6225 not yet reached at this tickDelta from
			// field_6249. The result is tripled when method_6109 is true.
			limbDistance = livingEntity.field_6249 - livingEntity.field_6225 * (1.0F - tickDelta);
			if (livingEntity.method_6109())
			{
				limbDistance *= 3.0F;
			}

			if (limbAngle > 1.0F)
			{
				limbAngle = 1.0F;
			}
		}

		// The argument order here is limbDistance before limbAngle.
		model.animateModel(livingEntity, limbDistance, limbAngle, tickDelta, netHeadYaw, headPitch);
		boolean fullyVisible = isFullyVisible(livingEntity);
		// Translucent only when the entity is not fully visible and method_5756 is false for the
		// client player. Such an entity is drawn with alpha 0.15 instead of 1.
		boolean translucent = !fullyVisible && !livingEntity.method_5756(class_310.method_1551().field_1724);
		class_1921 renderLayer = getRenderLayer(livingEntity, fullyVisible, translucent);
		// A null layer skips the body but still lets the features draw.
		if (renderLayer != null)
		{
			class_4588 vertexConsumer = vertexConsumerProvider.getBuffer(renderLayer);
			int overlay = getOverlay(livingEntity, getWhiteOverlayProgress(livingEntity, tickDelta));
			model.render(matrixStack,
					vertexConsumer,
					light,
					overlay,
					1.0F,
					1.0F,
					1.0F,
					translucent ? 0.15F : 1.0F);
		}

		// Features are skipped entirely when method_7325 is true.
		if (!livingEntity.method_7325())
		{
			for (BookwormFeatureRenderer<T> featureRenderer : features)
			{
				featureRenderer.render(matrixStack, vertexConsumerProvider, light, livingEntity, limbDistance, limbAngle, tickDelta, animationProgress, netHeadYaw, headPitch);
			}
		}

		matrixStack.method_22909();
		super.method_3936(livingEntity, yaw, tickDelta, matrixStack, vertexConsumerProvider, light);
	}

	/**
	 * Translucent wins over showBody. A hidden, non-translucent entity gets method_23287 only if
	 * method_5851 is true, otherwise null.
	 */
	protected class_1921 getRenderLayer(T entity, boolean showBody, boolean translucent)
	{
		class_2960 identifier = this.method_3931(entity);
		if (translucent)
		{
			return class_1921.method_23580(identifier);
		} else
		{
			if (showBody)
			{
				return model.getLayer(identifier);
			} else
			{
				return entity.method_5851() ? class_1921.method_23287(identifier) : null;
			}
		}
	}

	/**
	 * Packs the white-overlay value with a flag that is true while field_6235 or field_6213 is
	 * positive.
	 */
	public static int getOverlay(class_1309 entity, float whiteOverlayProgress)
	{
		return class_4608.method_23625(class_4608.method_23210(whiteOverlayProgress), class_4608.method_23212(entity.field_6235 > 0 || entity.field_6213 > 0));
	}

	protected boolean isFullyVisible(T entity)
	{
		return !entity.method_5767();
	}


	/**
	 * Maps four directions to 90, 0, 270 and 180. Any other value gives 0.
	 */
	private static float getYaw(class_2350 direction)
	{
		switch (direction)
		{
			case field_11035:
				return 90.0F;
			case field_11039:
				return 0.0F;
			case field_11043:
				return 270.0F;
			case field_11034:
				return 180.0F;
			default:
				return 0.0F;
		}
	}

	protected void setupTransforms(T entity, class_4587 matrices, float animationProgress, float bodyYaw, float tickDelta)
	{
		class_4050 entityPose = entity.method_18376();
		// Pose field_18078 is skipped here because its branch below sets its own yaw.
		if (entityPose != class_4050.field_18078)
		{
			matrices.method_22907(class_1160.field_20705.method_23214(180.0F - bodyYaw));
		}

		// Branches are tried in order, so a positive field_6213 wins over method_6123, the pose
		// and the name check.
		if (entity.field_6213 > 0)
		{
			// With field_6213 = 5 and tickDelta 0, this gives 4 / 20 * 1.6 = 0.32. That value goes
			// through method_15355 and is capped at 1 before it scales getLyingAngle.
			float lyingProgress = ((float) entity.field_6213 + tickDelta - 1.0F) / 20.0F * 1.6F;
			lyingProgress = class_3532.method_15355(lyingProgress);
			if (lyingProgress > 1.0F)
			{
				lyingProgress = 1.0F;
			}

			matrices.method_22907(class_1160.field_20707.method_23214(lyingProgress * this.getLyingAngle(entity)));
		} else if (entity.method_6123())
		{
			// Tilts by -90 minus the pitch field_5965, then spins by -75 per tick of field_6012
			// plus tickDelta.
			matrices.method_22907(class_1160.field_20703.method_23214(-90.0F - entity.field_5965));
			matrices.method_22907(class_1160.field_20705.method_23214(((float) entity.field_6012 + tickDelta) * -75.0F));
		} else if (entityPose == class_4050.field_18078)
		{
			class_2350 direction = entity.method_18401();
			// Uses the direction's fixed yaw from getYaw when there is one, otherwise the blended
			// bodyYaw.
			float yaw = direction != null ? getYaw(direction) : bodyYaw;
			matrices.method_22907(class_1160.field_20705.method_23214(yaw));
			matrices.method_22907(class_1160.field_20707.method_23214(this.getLyingAngle(entity)));
			matrices.method_22907(class_1160.field_20705.method_23214(270.0F));
		} else if (entity.method_16914())
		{
			// Strips formatting from the name before comparing it. A match lifts the matrices by
			// method_17682 + 0.1 and rotates them 180 degrees.
			String string = class_124.method_539(entity.method_5477().getString());
			if ("Dinnerbone".equals(string) || "Grumm".equals(string))
			{
				matrices.method_22904(0.0D, entity.method_17682() + 0.1F, 0.0D);
				matrices.method_22907(class_1160.field_20707.method_23214(180.0F));
			}
		}

	}

	protected float getHandSwingProgress(T entity, float tickDelta)
	{
		return entity.method_6055(tickDelta);
	}

	/**
	 * Counts field_6012 ticks plus the partial tick. For example, 40 ticks with tickDelta 0.25
	 * gives 40.25.
	 */
	protected float getAnimationProgress(T entity, float tickDelta)
	{
		return (float) entity.field_6012 + tickDelta;
	}

	/**
	 * Used by both the field_6213 branch and the field_18078 branch of setupTransforms.
	 */
	protected float getLyingAngle(T entity)
	{
		return 90.0F;
	}

	/**
	 * This value feeds getOverlay in method_3936. At 0, only the hurt flag varies the overlay.
	 */
	protected float getWhiteOverlayProgress(T entity, float tickDelta)
	{
		return 0.0F;
	}

	/**
	 * Runs after the flip and before the -1.501 shift, so any scaling here also scales that shift.
	 */
	protected void scale(T entity, class_4587 matrices, float tickDelta)
	{
	}

	@Override
	protected boolean method_3921(T livingEntity)
	{
		// Compares squared distances, which avoids a root. At 40 units the value 1600 fails the 32
		// limit (1024) but passes the 64 limit (4096).
		double distanceSq = this.method_3940().method_23168(livingEntity);
		float maxDistance = livingEntity.method_21751() ? 32.0F : 64.0F;
		if (distanceSq >= (double) (maxDistance * maxDistance))
		{
			return false;
		} else
		{
			class_310 minecraftClient = class_310.method_1551();
			class_746 clientPlayerEntity = minecraftClient.field_1724;
			boolean canSee = !livingEntity.method_5756(clientPlayerEntity);
			// Team rules apply only to other entities with a team. Each rule case returns
			// directly, and any unlisted rule returns true.
			if (livingEntity != clientPlayerEntity)
			{
				class_270 abstractTeam = livingEntity.method_5781();
				class_270 abstractTeam2 = clientPlayerEntity.method_5781();
				if (abstractTeam != null)
				{
					class_270.class_272 visibilityRule = abstractTeam.method_1201();
					switch (visibilityRule)
					{
						case field_1442:
							return canSee;
						case field_1443:
							return false;
						case field_1444:
							return abstractTeam2 == null ? canSee : abstractTeam.method_1206(abstractTeam2) && (abstractTeam.method_1199() || canSee);
						case field_1446:
							return abstractTeam2 == null ? canSee : !abstractTeam.method_1206(abstractTeam2) && canSee;
						default:
							return true;
					}
				}
			}

			// Reached for the client player itself or for an entity without a team.
			return class_310.method_1498() && livingEntity != minecraftClient.method_1560() && canSee && !livingEntity.method_5782();
		}
	}
}
