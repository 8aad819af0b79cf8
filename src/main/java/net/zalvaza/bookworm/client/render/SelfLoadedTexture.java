/*
 * Keeps no state, and its constructor does nothing with the folder resource.
 */
package net.zalvaza.bookworm.client.render;

import net.minecraft.util.ResourceLocation;

@Deprecated
public class SelfLoadedTexture
{

	public SelfLoadedTexture(ResourceLocation folderResource)
	{

	}

}
