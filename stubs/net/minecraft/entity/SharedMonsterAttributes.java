// Stand-in of Minecraft for the bookworm build (not the real code): the attributes the mod sets.
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.IAttribute;

public class SharedMonsterAttributes {
    public static final IAttribute field_111267_a = () -> 20.0D;
    public static final IAttribute field_111263_d = () -> 0.7D;
    public static final IAttribute field_111264_e = () -> 2.0D;
}
