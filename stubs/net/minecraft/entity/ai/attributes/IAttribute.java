// Stand-in of Minecraft for the bookworm build (not the real code): an entity attribute with its default value.
package net.minecraft.entity.ai.attributes;

public interface IAttribute {
    double func_111110_b();
}
