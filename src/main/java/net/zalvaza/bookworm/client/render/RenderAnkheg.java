/*
 * Renders ankheg entities with a ModelAnkheg and one fixed texture. It also supplies a factory so
 * the renderer can be built from a render manager when needed.
 */
package net.zalvaza.bookworm.client.render;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.zalvaza.bookworm.client.model.ModelAnkheg;
import net.zalvaza.bookworm.common.entity.test.EntityAnkheg;

public class RenderAnkheg extends RenderLiving<EntityAnkheg>
{
    private static final ResourceLocation texture = new ResourceLocation("bookworm:textures/entity/ankheg.png");

    public RenderAnkheg(RenderManager rendermanagerIn)
    {
        // The last argument is the shadow radius, one block here.
        super(rendermanagerIn, new ModelAnkheg(), 1f);
    }

    @Override
    protected ResourceLocation func_110775_a(EntityAnkheg entity)
    {
        return texture;
    }

    public static class Factory implements IRenderFactory<EntityAnkheg>
    {
        @Override
        public RenderLiving<? super EntityAnkheg> createRenderFor(RenderManager manager)
        {
            // A new renderer is built on each call, bound to the manager it is given.
            return new RenderAnkheg(manager);
        }
    }

}
