/*
 * Draws a ModelBase on a GUI screen as a mouse-driven preview. Both methods place the model at a
 * screen position, turn it by half of the mouse values given, bind the supplied texture and render
 * it with no entity, then run a closing sequence. renderModelOnScreenWithBlock uses depth 650
 * instead of 350, shows a toast on failure and can draw a chest model with oak planks under the
 * preview. Both methods share the static hasAnnouncedError flag, so once a model throws
 * NullPointerException in either one, later failures are not reported unless other code clears the
 * flag.
 */
package net.zalvaza.bookworm.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import net.zalvaza.bookworm.BookwormMain;
import net.zalvaza.bookworm.client.model.ModelOldChest;

import org.lwjgl.opengl.GL11;

public class GuiRenderUtils {
	
	/**
	 * Once either method sets this flag, neither logs again.
	 */
	public static boolean hasAnnouncedError = false;
	
	/**
	 * The texture and model for the optional block under the preview are built once and reused by
	 * every call.
	 */
	private static final ResourceLocation blockTexture = new ResourceLocation("textures/blocks/planks_oak.png");
	private static final ModelOldChest blockModel = new ModelOldChest();
	
	public static void renderModelOnScreenWithBlock(int posX, int posY, int scale, float mouseX, float mouseY, ModelBase model, ResourceLocation texture, boolean showBlock) {
		GlStateManager.func_179142_g();
		GlStateManager.func_179094_E();
		GlStateManager.func_179109_b(posX, posY, 650F);
		GlStateManager.func_179152_a(-scale, scale, scale);
		RenderHelper.func_74519_b();
		GlStateManager.func_187424_a(GL11.GL_LIGHT_MODEL_AMBIENT, RenderHelper.func_74521_a(0.9F, 0.9F, 0.9F, 1.0F));
		double pitch = mouseY;

		if (pitch < -180) {
			mouseY += 360F;
		}

		if (pitch >= 180) {
			mouseY -= 360F;
		}

		// The angle passed is pitch times 0.5 around the x axis (1, 0, 0), so a mouseY of 90
		// yields 45.
		GlStateManager.func_179114_b((float) pitch * 0.5F, 1.0F, 0.0F, 0.0F);

		double yaw = mouseX;

		if (yaw < -180) {
			mouseX += 360F;
		}

		if (yaw >= 180) {
			mouseX -= 360F;
		}

		// The same halving applies around the y axis (0, 1, 0), so a mouseX of -120 yields -60.
		GlStateManager.func_179114_b((float) yaw * 0.5F, 0.0F, 1.0F, 0.0F);
		GlStateManager.func_179109_b(0.0F, -1F, 0.0F);

		RenderManager rendermanager = Minecraft.func_71410_x().func_175598_ae();

		rendermanager.func_178631_a(180.0F);
		rendermanager.func_178633_a(false);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		model.field_78091_s = false;
		// The model is rendered with a null entity, so a model that reads its entity throws
		// NullPointerException here. The exception is caught so the screen keeps drawing, with a
		// toast and a stack trace only on the first failure.
		try {
			model.func_78088_a(null, 0F, 0F, 0F, 0F, 0F, 0.0625F);
		} catch(NullPointerException ne) {
			if(!hasAnnouncedError) {
				hasAnnouncedError = true;
				
				Minecraft.func_71410_x().func_193033_an().func_192988_a(new ToastMessage("Model loading error, check console"));

				BookwormMain.logger.error("The selected model has some error below");
				ne.printStackTrace();
			}
		}
		
		// The block is drawn after the model with a further 0.95 on y, in the same rotated space,
		// so it turns together with the model.
		if(showBlock) {
			GlStateManager.func_179109_b(0F, 0.95f, 0F);

			Minecraft.func_71410_x().func_110434_K().func_110577_a(blockTexture);
			blockModel.func_78088_a(null, 0F, 0F, 0F, 0F, 0F, 0.0625F);
			Minecraft.func_71410_x().func_110434_K().func_147645_c(blockTexture);
		}

		// The closing calls run whether or not the model threw, because the exception is caught
		// above.
		rendermanager.func_178633_a(true);
		GlStateManager.func_179109_b(0F, 0F, 0F);
		GlStateManager.func_179121_F();
		RenderHelper.func_74518_a();
		GlStateManager.func_179101_C();
		GlStateManager.func_179138_g(OpenGlHelper.field_77476_b);
		GlStateManager.func_179090_x();
		GlStateManager.func_179138_g(OpenGlHelper.field_77478_a);
	}

	/**
	 * Follows the same steps as the method above, but with depth 350, no block and no toast on
	 * failure. The error goes only to the log.
	 */
	public static void renderModelOnScreen(int posX, int posY, int scale, float mouseX, float mouseY, ModelBase model,
			ResourceLocation texture) {
		GlStateManager.func_179142_g();
		GlStateManager.func_179094_E();
		GlStateManager.func_179109_b(posX, posY, 350F);
		GlStateManager.func_179152_a(-scale, scale, scale);
		RenderHelper.func_74519_b();
		GlStateManager.func_187424_a(GL11.GL_LIGHT_MODEL_AMBIENT, RenderHelper.func_74521_a(0.9F, 0.9F, 0.9F, 1.0F));
		double pitch = mouseY;

		if (pitch < -180) {
			mouseY += 360F;
		}

		if (pitch >= 180) {
			mouseY -= 360F;
		}

		GlStateManager.func_179114_b((float) pitch * 0.5F, 1.0F, 0.0F, 0.0F);

		double yaw = mouseX;

		if (yaw < -180) {
			mouseX += 360F;
		}

		if (yaw >= 180) {
			mouseX -= 360F;
		}

		GlStateManager.func_179114_b((float) yaw * 0.5F, 0.0F, 1.0F, 0.0F);
		GlStateManager.func_179109_b(0.0F, -1F, 0.0F);

		RenderManager rendermanager = Minecraft.func_71410_x().func_175598_ae();

		rendermanager.func_178631_a(180.0F);
		rendermanager.func_178633_a(false);
		
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		
		model.field_78091_s = false;
		try {
			model.func_78088_a(null, 0F, 0F, 0F, 0F, 0F, 0.0625F);
		} catch(NullPointerException ne) {
			if(!hasAnnouncedError) {
				hasAnnouncedError = true;

				BookwormMain.logger.error("The model you are attempting to render is not accepting of the parameters used to render it. (The model cannot require a living entity(Use null point checks))");
				ne.printStackTrace();
			}
		}

		rendermanager.func_178633_a(true);
		GlStateManager.func_179109_b(0F, 0F, 0F);
		GlStateManager.func_179121_F();
		RenderHelper.func_74518_a();
		GlStateManager.func_179101_C();

		GlStateManager.func_179138_g(OpenGlHelper.field_77476_b);
		GlStateManager.func_179090_x();
		GlStateManager.func_179138_g(OpenGlHelper.field_77478_a);
	}

}
