// Stand-in of Minecraft for the bookworm build (not the real code): the look-idle task (holds its argument only).
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

public class EntityAILookIdle extends EntityAIBase {
    private final EntityLiving entity;

    public EntityAILookIdle(EntityLiving entity) { this.entity = entity; }
}
