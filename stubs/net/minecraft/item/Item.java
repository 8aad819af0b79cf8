// Stand-in of Minecraft for the bookworm build (not the real code): an item known by its registry name.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.init.Items;
import net.minecraft.util.ResourceLocation;

public class Item {
    private static final Map<ResourceLocation, Item> REGISTRY = new HashMap<ResourceLocation, Item>();
    private final ResourceLocation registryName;

    public Item(String registryName) {
        this.registryName = new ResourceLocation(registryName);
        REGISTRY.put(this.registryName, this);
    }

    public ResourceLocation getRegistryName() { return registryName; }

    public static Item func_111206_d(String name) {
        Item air = Items.field_190931_a; // loads the game's items first
        return REGISTRY.get(new ResourceLocation(name));
    }
}
