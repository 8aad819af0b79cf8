// Stand-in of Minecraft for the bookworm build (not the real code): base entity renderer; binds the entity's texture, draws nothing.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public abstract class Render<T extends Entity> {
    protected final RenderManager field_76990_c;

    protected Render(RenderManager renderManager) { field_76990_c = renderManager; }

    public void func_76986_a(T entity, double x, double y, double z, float entityYaw, float partialTicks) { }

    protected abstract ResourceLocation func_110775_a(T entity);

    protected boolean func_180548_c(T entity) {
        ResourceLocation texture = func_110775_a(entity);
        if (texture == null) return false;
        Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
        return true;
    }
}
