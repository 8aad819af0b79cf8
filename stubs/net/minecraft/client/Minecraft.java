// Stand-in of Minecraft for the bookworm build (not the real code): the one game instance: window, screen, world, player, managers and the game loop's tick.
package net.minecraft.client;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.toasts.GuiToast;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.InputEvent;

import org.lwjgl.LWJGLException;
import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;

public class Minecraft {
    private static Minecraft instance;
    public final FontRenderer field_71466_p = new FontRenderer();
    public final GameSettings field_71474_y = new GameSettings();
    public EntityPlayerSP field_71439_g;
    public World field_71441_e;
    public GuiScreen field_71462_r;
    public final File field_71412_D;
    public int field_71443_c = 854;
    public int field_71440_d = 480;
    private final IResourceManager resourceManager = loc -> {
        // Looks up only assets/<domain>/<path> on the classpath, unlike the game, which searches
        // the active resource packs.
        URL url = Minecraft.class.getClassLoader().getResource("assets/" + loc.func_110624_b() + "/" + loc.func_110623_a());
        if (url == null) throw new FileNotFoundException(loc.toString());
        InputStream in = url.openStream();
        return () -> in;
    };
    private final TextureManager textureManager = new TextureManager(resourceManager);
    private final RenderManager renderManager = new RenderManager();
    private final GuiToast toastGui = new GuiToast(this);

    public Minecraft(File gameDir) {
        instance = this;
        field_71412_D = gameDir;
        try {
            Display.setDisplayMode(new DisplayMode(field_71443_c, field_71440_d));
            Display.setTitle("Minecraft 1.12.2");
            Display.create();
        } catch (LWJGLException e) {
            throw new IllegalStateException("Could not open the window", e);
        }
        focusWindow();
    }

    /** Xvfb has no window manager to give the new window the keyboard focus: ask X for it (LWJGL 2 on Linux; elsewhere nothing). */
    private static void focusWindow() {
        try {
            Field implField = Display.class.getDeclaredField("display_impl");
            implField.setAccessible(true);
            Object impl = implField.get(null);
            Method window = impl.getClass().getDeclaredMethod("getWindow");
            Method focus = impl.getClass().getDeclaredMethod("setInputFocusUnsafe", long.class);
            window.setAccessible(true);
            focus.setAccessible(true);
            focus.invoke(impl, window.invoke(null));
        } catch (ReflectiveOperationException | RuntimeException e) {
            // not LWJGL's Linux display: the platform's window manager gives the focus
        }
    }

    public static Minecraft func_71410_x() { return instance; }
    public GuiToast func_193033_an() { return toastGui; }
    public TextureManager func_110434_K() { return textureManager; }
    public IResourceManager func_110442_L() { return resourceManager; }
    public RenderManager func_175598_ae() { return renderManager; }

    public void func_147108_a(GuiScreen screen) {
        // Unlike the game, this does not call the old screen's close hook, and a null screen with
        // no world loaded is not turned into the main menu.
        field_71462_r = screen;
        // Passes the full window size, unlike the game, which passes the GUI-scaled size, so
        // screen and window coordinates map one to one here (854 by 480 on both sides).
        if (screen != null) screen.func_146280_a(this, field_71443_c, field_71440_d);
    }

    /** One pass of the game loop: input, drawing the screen and toasts, entities, window update. */
    public void tick() {
        Display.processMessages();
        try {
            if (field_71462_r != null) {
                field_71462_r.func_146269_k();
            } else {
                while (Mouse.next()) { }
                while (Keyboard.next()) {
                    if (field_71462_r != null) { field_71462_r.func_146282_l(); continue; }
                    if (Keyboard.getEventKeyState()) KeyBinding.func_74507_a(Keyboard.getEventKey());
                    MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent());
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        field_71466_p.drawn.clear();
        GuiScreen screen = field_71462_r;
        if (screen != null) {
            int x = Mouse.getX() * screen.field_146294_l / field_71443_c;
            int y = screen.field_146295_m - Mouse.getY() * screen.field_146295_m / field_71440_d - 1;
            screen.func_73863_a(x, y, 1F);
            screen.func_73876_c();
        }
        toastGui.drawToasts();
        if (field_71441_e != null) field_71441_e.func_72939_s();
        Display.update();
    }
}
