// Stand-in of Minecraft for the bookworm build (not the real code): an entity's registered attributes.
package net.minecraft.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

/**
 * Unlike Minecraft, each instance keeps only an unclamped base value, with no modifiers applied.
 */
public class AbstractAttributeMap {
    private final Map<IAttribute, IAttributeInstance> instances = new HashMap<IAttribute, IAttributeInstance>();

    public IAttributeInstance func_111150_b(IAttribute attribute) {
        if (instances.containsKey(attribute)) throw new IllegalArgumentException("Attribute is already registered!");
        final double[] value = { attribute.func_111110_b() };
        IAttributeInstance instance = new IAttributeInstance() {
            @Override public void func_111128_a(double baseValue) { value[0] = baseValue; }
            @Override public double func_111126_e() { return value[0]; }
        };
        instances.put(attribute, instance);
        return instance;
    }

    public IAttributeInstance func_111151_a(IAttribute attribute) { return instances.get(attribute); }
}
