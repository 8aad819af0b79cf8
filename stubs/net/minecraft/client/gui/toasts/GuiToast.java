// Stand-in of Minecraft for the bookworm build (not the real code): keeps the shown toasts and draws each one every frame.
package net.minecraft.client.gui.toasts;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;

public class GuiToast extends Gui {
    private final Minecraft mc;
    /** The toasts still shown, oldest first. */
    public final List<IToast> visible = new ArrayList<>();
    /** When each shown toast was added, kept by toast so that clearing {@link #visible} leaves no stale time. */
    private final Map<IToast, Long> addedMs = new IdentityHashMap<>();

    public GuiToast(Minecraft mc) { this.mc = mc; }

    public void func_192988_a(IToast toast) {
        visible.add(toast);
        addedMs.put(toast, System.currentTimeMillis());
    }

    public Minecraft func_192989_b() { return mc; }

    /** Draws every toast with the time since it was added; the ones that answer HIDE are dropped. */
    public void drawToasts() {
        long now = System.currentTimeMillis();
        addedMs.keySet().retainAll(visible);
        for (int i = 0; i < visible.size(); ++i) {
            IToast toast = visible.get(i);
            if (toast.func_193653_a(this, now - addedMs.getOrDefault(toast, now)) == IToast.Visibility.HIDE) {
                visible.remove(i--);
                addedMs.remove(toast);
            }
        }
    }
}
