// Stand-in of Minecraft for the bookworm build (not the real code): a named-tag map (values kept as int, byte, String or compound).
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Unlike Minecraft, which has a tag class for each type, this map keeps raw int, byte and String
 * values alongside stored tags, with typed getters only for those; merging or copying deep-copies
 * nested compounds but shares every other stored value, where Minecraft copies each tag.
 */
public class NBTTagCompound extends NBTBase {
    private final Map<String, Object> map = new HashMap<String, Object>();

    public void func_74782_a(String key, NBTBase value) { map.put(key, value); }

    public NBTBase func_74781_a(String key) {
        Object v = map.get(key);
        return v instanceof NBTBase ? (NBTBase) v : null;
    }

    public NBTTagCompound func_74775_l(String key) {
        Object v = map.get(key);
        return v instanceof NBTTagCompound ? (NBTTagCompound) v : new NBTTagCompound();
    }

    public void func_74768_a(String key, int value) { map.put(key, value); }

    public int func_74762_e(String key) {
        Object v = map.get(key);
        return v instanceof Number ? ((Number) v).intValue() : 0;
    }

    public void func_74774_a(String key, byte value) { map.put(key, value); }

    public byte func_74771_c(String key) {
        Object v = map.get(key);
        return v instanceof Number ? ((Number) v).byteValue() : 0;
    }

    public void func_74778_a(String key, String value) { map.put(key, value); }

    public String func_74779_i(String key) {
        Object v = map.get(key);
        return v instanceof String ? (String) v : "";
    }

    public boolean func_74764_b(String key) { return map.containsKey(key); }

    public void func_179237_a(NBTTagCompound other) {
        for (Map.Entry<String, Object> e : other.map.entrySet()) {
            Object v = e.getValue();
            if (v instanceof NBTTagCompound && map.get(e.getKey()) instanceof NBTTagCompound)
                ((NBTTagCompound) map.get(e.getKey())).func_179237_a((NBTTagCompound) v);
            else
                map.put(e.getKey(), v instanceof NBTTagCompound ? ((NBTTagCompound) v).func_74737_b() : v);
        }
    }

    @Override public NBTTagCompound func_74737_b() {
        NBTTagCompound copy = new NBTTagCompound();
        copy.func_179237_a(this);
        return copy;
    }

    @Override public boolean equals(Object o) { return o instanceof NBTTagCompound && map.equals(((NBTTagCompound) o).map); }

    @Override public int hashCode() { return map.hashCode(); }

    /** Stand-in: writes the entries (type byte 1 / 3 / 8 / 10, key, value), ended by 0. */
    public void write(DataOutput out) throws IOException {
        for (Map.Entry<String, Object> e : map.entrySet()) {
            Object v = e.getValue();
            out.writeByte(v instanceof Byte ? 1 : v instanceof Integer ? 3 : v instanceof String ? 8 : 10);
            out.writeUTF(e.getKey());
            if (v instanceof Byte) out.writeByte((Byte) v);
            else if (v instanceof Integer) out.writeInt((Integer) v);
            else if (v instanceof String) out.writeUTF((String) v);
            else ((NBTTagCompound) v).write(out);
        }
        out.writeByte(0);
    }

    /** Stand-in: reads what write wrote. */
    public static NBTTagCompound read(DataInput in) throws IOException {
        NBTTagCompound tag = new NBTTagCompound();
        for (int type = in.readByte(); type != 0; type = in.readByte()) {
            String key = in.readUTF();
            tag.map.put(key, type == 1 ? (Object) in.readByte() : type == 3 ? (Object) in.readInt() : type == 8 ? in.readUTF() : read(in));
        }
        return tag;
    }
}
