// Stand-in of Minecraft for the bookworm build (not the real code): the wander task (holds its arguments only).
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

public class EntityAIWanderAvoidWater extends EntityAIBase {
    private final EntityLiving entity;
    private final double speed;

    public EntityAIWanderAvoidWater(EntityLiving entity, double speed) { this.entity = entity; this.speed = speed; }
}
