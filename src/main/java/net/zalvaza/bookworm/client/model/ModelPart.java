/*
 * Pairs a renderer with a flag for whether it is drawn directly.
 */
package net.zalvaza.bookworm.client.model;

import net.zalvaza.bookworm.client.animation.part.BookwormModelRenderer;

public class ModelPart {
	public BookwormModelRenderer part;
	public boolean topLevel = false;
}
