// Stand-in of Minecraft for the bookworm build (not the real code): a key binding: counts presses of its key.
package net.minecraft.client.settings;

import java.util.ArrayList;
import java.util.List;

public class KeyBinding {
    private static final List<KeyBinding> ALL = new ArrayList<>();
    private final String description;
    private final int keyCode;
    private int pressTime;

    public KeyBinding(String description, int keyCode, String category) {
        this.description = description;
        this.keyCode = keyCode;
        ALL.add(this);
    }

    public static void func_74507_a(int keyCode) {
        if (keyCode != 0) for (KeyBinding binding : ALL) if (binding.keyCode == keyCode) ++binding.pressTime;
    }

    public int func_151463_i() { return keyCode; }

    public boolean func_151468_f() {
        if (pressTime == 0) return false;
        --pressTime;
        return true;
    }

    public String func_151464_g() { return description; }
}
