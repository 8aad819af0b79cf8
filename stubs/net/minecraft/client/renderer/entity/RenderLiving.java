// Stand-in of Minecraft for the bookworm build (not the real code): renderer of a living entity: poses and "renders" its model.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.EntityLiving;

public abstract class RenderLiving<T extends EntityLiving> extends Render<T> {
    public ModelBase field_77045_g;

    public RenderLiving(RenderManager renderManager, ModelBase model, float shadowSize) {
        super(renderManager);
        field_77045_g = model;
    }

    @Override
    public void func_76986_a(T entity, double x, double y, double z, float entityYaw, float partialTicks) {
        func_180548_c(entity);
        float ageInTicks = entity.field_70173_aa + partialTicks;
        field_77045_g.func_78087_a(0F, 0F, ageInTicks, 0F, 0F, 0.0625F, entity);
        field_77045_g.func_78088_a(entity, 0F, 0F, ageInTicks, 0F, 0F, 0.0625F);
    }
}
