/*
 * Defines a small creature model as two trees of parts. A chest carries both arms and a waist,
 * which in turn carries both legs; a head carries two-piece ears, a nose and a three-piece mohawk.
 * Each part gets its pivot and box, then is attached to its parent, so child pivots are measured
 * from the parent's pivot. Rendering draws only the two roots and reaches the children through
 * them. The default pose is updated once the tree and the fixed tilts of nose and mohawk are in
 * place.
 */
package net.zalvaza.bookworm.client.model;

import net.minecraft.entity.Entity;
import net.zalvaza.bookworm.client.animation.part.AdvancedModelBase;
import net.zalvaza.bookworm.client.animation.part.AdvancedModelRenderer;

public class ModelGoblin extends AdvancedModelBase
{
    public AdvancedModelRenderer head;
    public AdvancedModelRenderer chest;
    public AdvancedModelRenderer ear1longpart;
    public AdvancedModelRenderer ear1shortpart;
    public AdvancedModelRenderer ear2longpart;
    public AdvancedModelRenderer ear2shortpart;
    public AdvancedModelRenderer nose;
    public AdvancedModelRenderer mohawk1;
    public AdvancedModelRenderer mohawk2;
    public AdvancedModelRenderer mohawk3;
    public AdvancedModelRenderer waist;
    public AdvancedModelRenderer arm1;
    public AdvancedModelRenderer arm2;
    public AdvancedModelRenderer leg1;
    public AdvancedModelRenderer leg2;

    public ModelGoblin()
    {
        this.field_78090_t = 64;
        this.field_78089_u = 32;

        this.chest = new AdvancedModelRenderer(this, 32, 0);
        // The chest pivots at y 14 and its box is 4 tall, so it reaches y 18.
        this.chest.func_78793_a(-4.5F, 14.0F, -3.0F);
        this.chest.func_78790_a(0.0F, 0.0F, 0.0F, 9, 4, 6, 0);

        this.head = new AdvancedModelRenderer(this, 0, 0);
        this.head.func_78793_a(-1.0F, 13.0F, 3.0F);
        this.head.func_78790_a(-3.0F, -7.0F, -7.0F, 8, 8, 8, 0);

        this.arm1 = new AdvancedModelRenderer(this, 50, 10);
        this.arm1.func_78793_a(-2.0F, 1.0F, 2.0F);
        this.arm1.func_78790_a(0.0F, 0.0F, 0.0F, 2, 4, 2, 0);

        this.waist = new AdvancedModelRenderer(this, 0, 16);
        // Relative to the chest, the waist lands at y 14+4 = 18, exactly where the chest box ends.
        // Its legs sit 3 below that at y 21 and, being 3 tall, reach 24.
        this.waist.func_78793_a(1.0F, 4.0F, 0.0F);
        this.waist.func_78790_a(0.0F, 0.0F, 0.0F, 7, 3, 6, 0);

        this.ear2shortpart = new AdvancedModelRenderer(this, 0, 4);
        this.ear2shortpart.func_78793_a(5.0F, -4.0F, -3.5F);
        this.ear2shortpart.func_78790_a(0.0F, 0.0F, 0.0F, 3, 3, 1, 0);

        this.nose = new AdvancedModelRenderer(this, 56, 0);
        this.nose.func_78793_a(0.0F, -3.0F, -7.0F);
        this.nose.func_78790_a(0.0F, 0.0F, 0.0F, 2, 4, 1, 0);
        // -0.7853982 radians is -45 degrees about the x axis. The mohawk pieces get x tilts
        // ranging from about +10 to about -67 degrees, fanning the crest.
        this.setRotateAngle(nose, -0.7853982F, 0.0F, 0.0F);

        this.mohawk2 = new AdvancedModelRenderer(this, 38, 10);
        this.mohawk2.func_78793_a(1.0F, -6.5F, -0.4F);
        // Mohawk boxes start at y -4 and are 4 tall, so each strip extends upward from its pivot,
        // which is the point its rotation swings about.
        this.mohawk2.func_78790_a(-0.5F, -4.0F, -1.0F, 1, 4, 2, 0);
        this.setRotateAngle(mohawk2, -0.5009095F, 0.0F, 0.0F);

        this.ear1shortpart = new AdvancedModelRenderer(this, 0, 0);
        // The head box spans x -3..5, so the 3-wide short ears at x -6 and 5 fill -6..-3 and 5..8,
        // flush against either side of the head.
        this.ear1shortpart.func_78793_a(-6.0F, -4.0F, -3.5F);
        this.ear1shortpart.func_78790_a(0.0F, 0.0F, 0.0F, 3, 3, 1, 0);

        this.mohawk3 = new AdvancedModelRenderer(this, 44, 10);
        this.mohawk3.func_78793_a(1.0F, -5.7F, 0.7F);
        this.mohawk3.func_78790_a(-0.5F, -4.0F, -1.0F, 1, 4, 2, 0);
        this.setRotateAngle(mohawk3, -1.1693707F, 0.0F, 0.0F);

        this.ear1longpart = new AdvancedModelRenderer(this, 24, 0);
        this.ear1longpart.func_78793_a(-7.0F, -5.0F, -3.5F);
        this.ear1longpart.func_78790_a(0.0F, 0.0F, 0.0F, 4, 1, 1, 0);

        this.mohawk1 = new AdvancedModelRenderer(this, 32, 10);
        this.mohawk1.func_78793_a(1.0F, -6.7F, -1.9F);
        this.mohawk1.func_78790_a(-0.5F, -4.0F, -1.0F, 1, 4, 2, 0);
        this.setRotateAngle(mohawk1, 0.18203785F, 0.0F, 0.0F);

        this.ear2longpart = new AdvancedModelRenderer(this, 24, 2);
        this.ear2longpart.func_78793_a(5.0F, -5.0F, -3.5F);
        this.ear2longpart.func_78790_a(0.0F, 0.0F, 0.0F, 4, 1, 1, 0);

        this.leg2 = new AdvancedModelRenderer(this, 36, 16);
        this.leg2.func_78793_a(5.0F, 3.0F, 2.0F);
        this.leg2.func_78790_a(0.0F, 0.0F, 0.0F, 2, 3, 2, 0);

        this.leg1 = new AdvancedModelRenderer(this, 28, 16);
        this.leg1.func_78793_a(0.0F, 3.0F, 2.0F);
        this.leg1.func_78790_a(0.0F, 0.0F, 0.0F, 2, 3, 2, 0);

        this.arm2 = new AdvancedModelRenderer(this, 20, 16);
        // arm2 at x 9 mirrors arm1 at x -2 across the 9-wide chest. arm1 occupies -2..0 just
        // outside one edge, and arm2 occupies 9..11 just outside the other.
        this.arm2.func_78793_a(9.0F, 1.0F, 2.0F);
        this.arm2.func_78790_a(0.0F, 0.0F, 0.0F, 2, 4, 2, 0);

        // The child coordinates above were written as offsets from these parents, so attaching a
        // part to a different parent would move it.
        this.chest.func_78792_a(arm1);
        this.chest.func_78792_a(waist);
        this.head.func_78792_a(ear2shortpart);
        this.head.func_78792_a(nose);
        this.head.func_78792_a(mohawk2);
        this.head.func_78792_a(ear1shortpart);
        this.head.func_78792_a(mohawk3);
        this.head.func_78792_a(ear1longpart);
        this.head.func_78792_a(mohawk1);
        this.head.func_78792_a(ear2longpart);
        this.waist.func_78792_a(leg2);
        this.waist.func_78792_a(leg1);
        this.chest.func_78792_a(arm2);
        // This runs after every part, attachment and preset rotation, so all of them are already
        // in place when it runs.
        this.updateDefaultPose();
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        // Only the two roots are drawn, and their attached children are drawn through them.
        // Drawing a child here as well would draw it twice.
        this.chest.func_78785_a(scale);
        this.head.func_78785_a(scale);
    }

    /**
     * Sets the rotation angles of a model part.
     */
    public void setRotateAngle(AdvancedModelRenderer modelRenderer, float x, float y, float z)
    {
        // The three rotation fields are replaced outright rather than added to, with angles in
        // radians.
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
