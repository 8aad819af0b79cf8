/*
 * Builds a humanoid model out of seven named parts on a texture that defaults to 64 by 32 pixels,
 * then draws those parts in a fixed order on each render call. The constructor sizes and places
 * every part relative to a shared yOffset. It calls save() only after all parts exist, so that
 * call sees the finished layout.
 */
package net.zalvaza.bookworm.client.model;

import net.minecraft.entity.Entity;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.zalvaza.bookworm.client.animation.part.BookwormModelBase;
import net.zalvaza.bookworm.client.animation.part.BookwormModelRenderer;

@SideOnly(Side.CLIENT)
public class ModelBiped extends BookwormModelBase
{
    public BookwormModelRenderer bipedHead;
    public BookwormModelRenderer bipedHeadwear;
    public BookwormModelRenderer bipedBody;
    public BookwormModelRenderer bipedRightArm;
    public BookwormModelRenderer bipedLeftArm;
    public BookwormModelRenderer bipedRightLeg;
    public BookwormModelRenderer bipedLeftLeg;

    public ModelBiped()
    {
        // The no-argument form uses no inflation and no vertical shift on the 64x32 sheet.
        this(0.0F, 0.0F, 64, 32);
    }

    public ModelBiped(float modelSize, float yOffset, int textureWidthIn, int textureHeightIn)
    {
        this.field_78090_t = textureWidthIn;
        this.field_78089_u = textureHeightIn;
        this.bipedHead = new BookwormModelRenderer(this, 0, 0, "head");
        this.bipedHead.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, modelSize);
        this.bipedHead.func_78793_a(0.0F, 0.0F + yOffset, 0.0F);
        this.bipedHeadwear = new BookwormModelRenderer(this, 32, 0, "headwear");
        // Headwear reuses the head's box but is inflated half a unit beyond modelSize, so it sits
        // just outside the head; it is textured from the region at (32,0).
        this.bipedHeadwear.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, modelSize + 0.5F);
        this.bipedHeadwear.func_78793_a(0.0F, 0.0F + yOffset, 0.0F);
        this.bipedBody = new BookwormModelRenderer(this, 16, 16, "body");
        this.bipedBody.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, modelSize);
        this.bipedBody.func_78793_a(0.0F, 0.0F + yOffset, 0.0F);
        this.bipedRightArm = new BookwormModelRenderer(this, 40, 16, "right_arm");
        // Each arm box is offset so it extends outward from its pivot. The right arm spans x -3..1
        // around x=-5, giving -8..-4, and the left spans -1..3 around x=5, giving 4..8, flanking
        // the body's -4..4.
        this.bipedRightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, modelSize);
        this.bipedRightArm.func_78793_a(-5.0F, 2.0F + yOffset, 0.0F);
        this.bipedLeftArm = new BookwormModelRenderer(this, 40, 16, "left_arm");
        // The left limbs set this flag true and share their right-hand texture offsets, so one
        // texture region serves both sides.
        this.bipedLeftArm.field_78809_i = true;
        this.bipedLeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, modelSize);
        this.bipedLeftArm.func_78793_a(5.0F, 2.0F + yOffset, 0.0F);
        this.bipedRightLeg = new BookwormModelRenderer(this, 0, 16, "right_leg");
        this.bipedRightLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, modelSize);
        // Legs pivot at x ±1.9 with 4-wide boxes, so the right covers -3.9..0.1 and the left
        // -0.1..3.9. Both start at y 12, where the 12-tall body ends.
        this.bipedRightLeg.func_78793_a(-1.9F, 12.0F + yOffset, 0.0F);
        this.bipedLeftLeg = new BookwormModelRenderer(this, 0, 16, "left_leg");
        this.bipedLeftLeg.field_78809_i = true;
        this.bipedLeftLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, modelSize);
        this.bipedLeftLeg.func_78793_a(1.9F, 12.0F + yOffset, 0.0F);
        save();
    }

    @Override
    public void func_78088_a(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        this.bipedHead.func_78785_a(scale);
        this.bipedBody.func_78785_a(scale);
        this.bipedRightArm.func_78785_a(scale);
        this.bipedLeftArm.func_78785_a(scale);
        this.bipedRightLeg.func_78785_a(scale);
        this.bipedLeftLeg.func_78785_a(scale);
        this.bipedHeadwear.func_78785_a(scale);
    }
}
