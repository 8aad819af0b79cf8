package net.zalvaza.bookworm.client.render;

import net.minecraft.class_2960;

@Deprecated
public class SelfLoadedTexture
{

	/**
	 * The argument is not stored, so instances hold no state.
	 */
	public SelfLoadedTexture(class_2960 folderResource)
	{

	}

}
