// Stand-in of Minecraft for the bookworm build (not the real code): an attribute's value on one entity.
package net.minecraft.entity.ai.attributes;

public interface IAttributeInstance {
    void func_111128_a(double baseValue);

    double func_111126_e();
}
