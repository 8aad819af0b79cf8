package net.zalvaza.bookworm.client;

import java.util.ArrayList;
import java.util.List;

import net.zalvaza.bookworm.client.animation.ResourcedModel;

/**
 * The models the animator offers, each with its texture.
 */
public class ModelLoader {

	public static List<ResourcedModel> models = new ArrayList<>();
}
