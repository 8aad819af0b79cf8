// Stand-in of Minecraft for the bookworm build (not the real code): a count of one item; goes to NBT and back by item name.
package net.minecraft.item;

import net.minecraft.init.Items;
import net.minecraft.nbt.NBTTagCompound;

/**
 * Unlike Minecraft, a stack has no damage or tag: NBT keeps only id and Count, and the display
 * name is the capitalized registry path, not a translation.
 */
public final class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack((Item) null, 0);
    private final Item item;
    private int count;

    public ItemStack(Item item) { this(item, 1); }

    public ItemStack(Item item, int count) { this.item = item; this.count = count; }

    public ItemStack(NBTTagCompound tag) {
        item = tag.func_74764_b("id") ? Item.func_111206_d(tag.func_74779_i("id")) : null;
        count = tag.func_74771_c("Count");
    }

    public boolean func_190926_b() {
        return this == field_190927_a || item == null || item == Items.field_190931_a || count <= 0;
    }

    public Item func_77973_b() { return func_190926_b() ? Items.field_190931_a : item; }

    public int func_190916_E() { return func_190926_b() ? 0 : count; }

    public void func_190920_e(int count) { this.count = count; }

    public NBTTagCompound func_77955_b(NBTTagCompound tag) {
        tag.func_74778_a("id", func_77973_b().getRegistryName().toString());
        tag.func_74774_a("Count", (byte) func_190916_E());
        return tag;
    }

    public ItemStack func_77946_l() { return func_190926_b() ? field_190927_a : new ItemStack(item, count); }

    public String func_82833_r() {
        StringBuilder name = new StringBuilder();
        for (String word : func_77973_b().getRegistryName().func_110623_a().split("_"))
            if (!word.isEmpty()) name.append(name.length() > 0 ? " " : "").append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
        return name.toString();
    }
}
