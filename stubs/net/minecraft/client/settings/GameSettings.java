// Stand-in of Minecraft for the bookworm build (not the real code): the movement key bindings and the list of all key bindings.
package net.minecraft.client.settings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GameSettings {
    public KeyBinding field_74351_w = new KeyBinding("key.forward", 17, "key.categories.movement");
    public KeyBinding field_74370_x = new KeyBinding("key.left", 30, "key.categories.movement");
    public KeyBinding field_74368_y = new KeyBinding("key.back", 31, "key.categories.movement");
    public KeyBinding field_74366_z = new KeyBinding("key.right", 32, "key.categories.movement");
    public List<KeyBinding> field_74324_K = new ArrayList<>(Arrays.asList(field_74351_w, field_74370_x, field_74368_y, field_74366_z));
}
