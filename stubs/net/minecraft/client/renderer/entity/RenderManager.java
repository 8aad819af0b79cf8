// Stand-in of Minecraft for the bookworm build (not the real code): gives an entity the renderer registered for its class.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

/**
 * Unlike Minecraft, the view and shadow setters store nothing; renderers come lazily from Forge
 * factories, cached per class even when null.
 */
public class RenderManager {
    private final Map<Class<?>, Render<?>> renderers = new HashMap<>();

    public void func_178631_a(float playerViewY) { }

    public void func_178633_a(boolean renderShadow) { }

    @SuppressWarnings("unchecked")
    public <T extends Entity> Render<T> func_78713_a(Entity entity) {
        Class<?> type = entity.getClass();
        if (!renderers.containsKey(type)) {
            Render<?> render = null;
            for (Class<?> c = type; c != null && render == null; c = c.getSuperclass()) {
                IRenderFactory<?> factory = RenderingRegistry.FACTORIES.get(c);
                if (factory != null) render = factory.createRenderFor(this);
            }
            renderers.put(type, render);
        }
        return (Render<T>) renderers.get(type);
    }
}
