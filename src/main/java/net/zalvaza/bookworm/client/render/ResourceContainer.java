package net.zalvaza.bookworm.client.render;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

/**
 * A container for one or more resources. If you want one resource, it is recommended that you can use the "default" key.
 * <p>
 * You must register your resources here before calling them. In the constructors, you will find a way to add a prefix to the resource.
 * Your textures are then accessed by passing in a resource id, consisting of a key and then an index.
 **/
public class ResourceContainer
{

	private final String MOD_ID;
	/**
	 * Prepended to every path, in both namespace branches.
	 */
	private String prefix = "";
	protected final Map<String, List<ResourceLocation>> RESOURCES = new HashMap<String, List<ResourceLocation>>();


	public ResourceContainer(String MOD_ID)
	{
		this.MOD_ID = MOD_ID;
	}

	public ResourceContainer(String MOD_ID, String prefix)
	{
		this(MOD_ID);
		this.prefix = prefix;
	}

	/**
	 * Adds a resource to the container.
	 * If you want to separate one or more resources from the rest, you can name the key differently.
	 *
	 * @param key      The key that will correspond to one or more textures.
	 * @param resource The resource path.
	 */
	public void addResource(String key, String resource)
	{
		// Adding the same resource twice appends it twice; indices follow insertion order.
		if (RESOURCES.containsKey(key))
		{
			// If the list has resources in it, we want to add to the list but not create a new one.
			if (resource.contains(":"))
			{
				RESOURCES.get(key).add(new ResourceLocation(resource.split(":", 2)[0], prefix + resource.split(":", 2)[1]));
			} else
			{
				RESOURCES.get(key).add(new ResourceLocation(MOD_ID, prefix + resource));
			}
		} else
		{
			List<ResourceLocation> list = new ArrayList<ResourceLocation>();
			if (resource.contains(":"))
			{
				list.add(new ResourceLocation(resource.split(":", 2)[0], prefix + resource.split(":", 2)[1]));
			} else
			{
				list.add(new ResourceLocation(MOD_ID, prefix + resource));
			}
			RESOURCES.put(key, list);
		}
	}

	/**
	 * Adds a resource under the "default" key.
	 * You can then get it with get(int index) and the index corresponding to the resource.
	 *
	 * @param resource The resource path.
	 */
	public void addResource(String resource)
	{
		addResource("default", resource);
	}

	/**
	 * Gets the texture found at a key and index.
	 * An out-of-range index falls back to the first texture of the key.
	 *
	 * @param key   The keys name.
	 * @param index The textures index.
	 * @return The identifier of the resource, or null if the key has none
	 */
	public ResourceLocation get(String key, int index)
	{
		if (RESOURCES.containsKey(key) && !RESOURCES.get(key).isEmpty())
		{
			// Because of index > 0, index 0, negatives and indices past the end all return the
			// first entry.
			if (index < RESOURCES.get(key).size() && index > 0)
			{
				return RESOURCES.get(key).get(index);
			}
			return RESOURCES.get(key).get(0);
		}
		// Unknown or empty keys give null, so callers must check for it.
		return null;
	}

	/**
	 * Short for get("default", index)
	 *
	 * @param index The textures index.
	 * @return The identifier of the resource
	 */
	public ResourceLocation get(int index)
	{
		return get("default", index);
	}

}
