// Stand-in of Minecraft for the bookworm build (not the real code): a tameable animal.
package net.minecraft.entity.passive;

import net.minecraft.world.World;

public abstract class EntityTameable extends EntityAnimal {
    public EntityTameable(World world) { super(world); }
}
