// Stand-in of Minecraft for the bookworm build (not the real code): a screen: buttons, and the LWJGL mouse/keyboard events read as the game does.
package net.minecraft.client.gui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

public class GuiScreen extends Gui {
    public Minecraft field_146297_k;
    public List<GuiButton> field_146292_n = new ArrayList<>();
    public FontRenderer field_146289_q;
    public int field_146294_l;
    public int field_146295_m;
    private GuiButton selectedButton;
    private int eventButton = -1;
    private long lastMouseEvent;

    public void func_146280_a(Minecraft mc, int width, int height) {
        field_146297_k = mc;
        field_146289_q = mc.field_71466_p;
        field_146294_l = width;
        field_146295_m = height;
        field_146292_n.clear();
        func_73866_w_();
    }

    public void func_73866_w_() { }

    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        for (int i = 0; i < field_146292_n.size(); ++i) field_146292_n.get(i).func_191745_a(field_146297_k, mouseX, mouseY, partialTicks);
    }

    public void func_146269_k() throws IOException {
        if (Mouse.isCreated()) while (Mouse.next()) func_146274_d();
        if (Keyboard.isCreated()) while (Keyboard.next()) func_146282_l();
    }

    public void func_146274_d() throws IOException {
        int x = Mouse.getEventX() * field_146294_l / field_146297_k.field_71443_c;
        int y = field_146295_m - Mouse.getEventY() * field_146295_m / field_146297_k.field_71440_d - 1;
        int button = Mouse.getEventButton();
        if (Mouse.getEventButtonState()) {
            eventButton = button;
            lastMouseEvent = System.currentTimeMillis();
            func_73864_a(x, y, eventButton);
        } else if (button != -1) {
            eventButton = -1;
            func_146286_b(x, y, button);
        } else if (eventButton != -1 && lastMouseEvent > 0L) {
            func_146273_a(x, y, eventButton, System.currentTimeMillis() - lastMouseEvent);
        }
    }

    public void func_146282_l() throws IOException {
        char c = Keyboard.getEventCharacter();
        int key = Keyboard.getEventKey();
        if (Keyboard.getEventKeyState() || key == 0 && c >= ' ') func_73869_a(c, key);
    }

    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        if (mouseButton != 0) return;
        for (int i = 0; i < field_146292_n.size(); ++i) {
            GuiButton button = field_146292_n.get(i);
            if (button.func_146116_c(field_146297_k, mouseX, mouseY)) {
                selectedButton = button;
                // There is no press sound and no Forge action event around this call, unlike the
                // game.
                func_146284_a(button);
            }
        }
    }

    protected void func_146286_b(int mouseX, int mouseY, int state) {
        if (selectedButton != null && state == 0) {
            selectedButton.func_146118_a(mouseX, mouseY);
            selectedButton = null;
        }
    }

    protected void func_146273_a(int mouseX, int mouseY, int clickedMouseButton, long timeSinceLastClick) { }

    protected void func_73869_a(char typedChar, int keyCode) throws IOException {
        // Only closes the screen, while the game also grabs the mouse for play again once no
        // screen is left.
        if (keyCode == 1) field_146297_k.func_147108_a(null);
    }

    protected void func_146284_a(GuiButton button) throws IOException { }

    public void func_73876_c() { }

    public boolean func_73868_f() { return true; }

    /** A one-line tooltip; its text goes through the font renderer. */
    public void func_146279_a(String text, int x, int y) {
        Minecraft.func_71410_x().field_71466_p.func_78276_b(text, x + 12, y - 12, 0xFFFFFF);
    }

    public static boolean func_175278_g(int keyCode) { return keyCode == 30 && ctrlOnly(); }

    public static boolean func_175280_f(int keyCode) { return keyCode == 46 && ctrlOnly(); }

    public static boolean func_175277_d(int keyCode) { return keyCode == 45 && ctrlOnly(); }

    /**
     * Checks the Ctrl keys on every system, unlike the game, which checks the Command keys on
     * macOS.
     */
    public static boolean func_146271_m() { return down(29) || down(157); }

    private static boolean ctrlOnly() { return func_146271_m() && !down(42) && !down(54) && !down(56) && !down(184); }

    private static boolean down(int key) { return Keyboard.isCreated() && Keyboard.isKeyDown(key); }
}
