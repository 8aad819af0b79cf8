/*
 * Registers the mod's entities with Forge. Each one is numbered in call order from a shared
 * counter, and its name is recorded in a list.
 */
package net.zalvaza.bookworm.common.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.zalvaza.bookworm.BookwormMain;
import net.zalvaza.bookworm.common.entity.test.EntityAnkheg;

public class BookwormEntities
{
    /**
     * The counter is incremented after each registration, so the first entity gets id 0 and each
     * later call gets the next number.
     */
    private static int id = 0;
    private static List<String> list = new ArrayList<String>();

    public static void registerEntities()
    {
        // The two hex values become the spawn egg's primary and secondary colours.
        createEntity(EntityAnkheg.class, "ankheg", 0x6B4F2A, 0x2E2418);
    }

    private static void createEntity(Class entityClass, String entityName, int prim, int sec)
    {
        // Uses a tracking range of 90, updates every tick and sends velocity updates. The registry
        // name is the "bookworm:" prefix plus the entity name.
        EntityRegistry.registerModEntity(new ResourceLocation("bookworm:" + entityName), entityClass, entityName, id++,
                BookwormMain.instance, 90, 1, true, prim, sec);
        list.add(entityName);
    }

    private static void createEntityNE(Class entityClass, String entityName)
    {
        // This is the same registration without egg colours, so no spawn egg is created.
        EntityRegistry.registerModEntity(new ResourceLocation("bookworm:" + entityName), entityClass, entityName,
                id++, BookwormMain.instance, 90, 1, true);
        list.add(entityName);
    }
}
