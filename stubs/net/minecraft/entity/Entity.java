// Stand-in of Minecraft for the bookworm build (not the real code): an entity with id, position, size, ticks and Forge's NBT data.
package net.minecraft.entity;

import java.util.Map;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.EntityRegistry;

/**
 * Unlike Minecraft, a tick only counts up the age, reading and writing NBT keep nothing, and the
 * name is the registry path rather than a translated name.
 */
public abstract class Entity {
    private static int nextEntityID;
    private final int entityId = nextEntityID++;
    private NBTTagCompound entityData;
    public World field_70170_p;
    public double field_70165_t, field_70163_u, field_70161_v;
    public float field_70130_N = 0.6F, field_70131_O = 1.8F;
    public int field_70173_aa;

    public Entity(World world) { field_70170_p = world; }

    public int func_145782_y() { return entityId; }

    public void func_70105_a(float width, float height) { field_70130_N = width; field_70131_O = height; }

    public void func_70107_b(double x, double y, double z) { field_70165_t = x; field_70163_u = y; field_70161_v = z; }

    public AxisAlignedBB func_174813_aQ() {
        double w = field_70130_N / 2.0D;
        return new AxisAlignedBB(field_70165_t - w, field_70163_u, field_70161_v - w, field_70165_t + w, field_70163_u + field_70131_O, field_70161_v + w);
    }

    public NBTTagCompound getEntityData() {
        if (entityData == null) entityData = new NBTTagCompound();
        return entityData;
    }

    public void func_145747_a(ITextComponent message) {}

    public EntityItem func_70099_a(ItemStack stack, float offsetY) {
        if (stack.func_190926_b()) return null;
        EntityItem item = new EntityItem(field_70170_p, field_70165_t, field_70163_u + offsetY, field_70161_v, stack);
        if (field_70170_p != null) field_70170_p.func_72838_d(item);
        return item;
    }

    public void func_70037_a(NBTTagCompound compound) {}

    public NBTTagCompound func_189511_e(NBTTagCompound compound) { return compound; }

    public float func_70047_e() { return field_70131_O * 0.85F; }

    public void func_70071_h_() { ++field_70173_aa; }

    public String func_70005_c_() {
        for (Map.Entry<ResourceLocation, Class<? extends Entity>> e : EntityRegistry.REGISTERED.entrySet())
            if (e.getValue() == getClass()) return e.getKey().func_110623_a();
        return getClass().getSimpleName();
    }
}
