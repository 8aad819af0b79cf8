// Stand-in of Minecraft for the bookworm build (not the real code): a namespaced name "namespace:path".
package net.minecraft.util;

import java.util.Locale;

/**
 * Unlike Minecraft, a one-character namespace before the colon is kept rather than replaced by
 * minecraft.
 */
public class ResourceLocation {
    private final String namespace, path;

    public ResourceLocation(String name) {
        int i = name.indexOf(':');
        String ns = i > 0 ? name.substring(0, i) : "minecraft";
        namespace = ns.toLowerCase(Locale.ROOT);
        path = (i >= 0 ? name.substring(i + 1) : name).toLowerCase(Locale.ROOT);
    }

    public ResourceLocation(String namespace, String path) {
        this.namespace = (namespace == null || namespace.isEmpty() ? "minecraft" : namespace).toLowerCase(Locale.ROOT);
        this.path = path.toLowerCase(Locale.ROOT);
    }

    public String func_110624_b() { return namespace; }

    public String func_110623_a() { return path; }

    @Override public boolean equals(Object o) {
        return o instanceof ResourceLocation && namespace.equals(((ResourceLocation) o).namespace) && path.equals(((ResourceLocation) o).path);
    }

    @Override public int hashCode() { return 31 * namespace.hashCode() + path.hashCode(); }

    @Override public String toString() { return namespace + ":" + path; }
}
