// Stand-in of Minecraft for the bookworm build (not the real code): one world holding the loaded entities (serves both sides).
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.AxisAlignedBB;

/**
 * Holds every entity in one list that ticks, id lookups and box searches scan, with no chunks as
 * Minecraft has.
 */
public class World {
    public boolean field_72995_K;
    public final List<Entity> field_72996_f = new ArrayList<Entity>();

    public World(boolean isRemote) { field_72995_K = isRemote; }

    public boolean func_72838_d(Entity entity) {
        entity.field_70170_p = this;
        return field_72996_f.add(entity);
    }

    public void func_72939_s() {
        for (Entity entity : new ArrayList<Entity>(field_72996_f)) entity.func_70071_h_();
    }

    public Entity func_73045_a(int id) {
        for (Entity entity : field_72996_f) if (entity.func_145782_y() == id) return entity;
        return null;
    }

    public List<Entity> func_72839_b(Entity except, AxisAlignedBB box) {
        List<Entity> found = new ArrayList<Entity>();
        for (Entity entity : field_72996_f)
            if (entity != except && entity.func_174813_aQ().func_72326_a(box)) found.add(entity);
        return found;
    }
}
