// Stand-in of Minecraft for the bookworm build (not the real code): the watch-closest task (holds its arguments only).
package net.minecraft.entity.ai;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;

public class EntityAIWatchClosest extends EntityAIBase {
    private final EntityLiving entity;
    private final Class<? extends Entity> watched;
    private final float distance;

    public EntityAIWatchClosest(EntityLiving entity, Class<? extends Entity> watched, float distance) {
        this.entity = entity; this.watched = watched; this.distance = distance;
    }
}
