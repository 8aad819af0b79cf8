/*
 * Lets a feature renderer ask the renderer that owns it for the texture to draw for an entity.
 */
package net.zalvaza.bookworm.client.render;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_2960;

@Environment(EnvType.CLIENT)
public interface BookwormFeatureRendererContext<T extends class_1297>
{
	class_2960 getTexture(T entity);
}
