// Stand-in of Forge for the bookworm build (not the real code): adds a mod's key binding to the game settings.
package net.minecraftforge.fml.client.registry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;

public class ClientRegistry {
    /** The key bindings registered by mods, in order. */
    public static final List<KeyBinding> KEY_BINDINGS = new ArrayList<>();

    public static void registerKeyBinding(KeyBinding key) {
        KEY_BINDINGS.add(key);
        Minecraft.func_71410_x().field_71474_y.field_74324_K.add(key);
    }
}
