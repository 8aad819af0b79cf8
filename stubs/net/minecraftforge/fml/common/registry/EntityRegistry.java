// Stand-in of Forge for the bookworm build (not the real code): records the mod's entity registrations.
package net.minecraftforge.fml.common.registry;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

/**
 * Keeps the name and class only, ignoring the id, tracking and egg values, which Forge uses.
 */
public class EntityRegistry {
    public static final Map<ResourceLocation, Class<? extends Entity>> REGISTERED = new LinkedHashMap<ResourceLocation, Class<? extends Entity>>();

    public static void registerModEntity(ResourceLocation registryName, Class<? extends Entity> entityClass, String entityName, int id,
            Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates) {
        REGISTERED.put(registryName, entityClass);
    }

    public static void registerModEntity(ResourceLocation registryName, Class<? extends Entity> entityClass, String entityName, int id,
            Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates, int eggPrimary, int eggSecondary) {
        REGISTERED.put(registryName, entityClass);
    }
}
