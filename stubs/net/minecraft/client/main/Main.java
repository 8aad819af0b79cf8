// Stand-in of Minecraft for the bookworm build (not the real code): the example: opens the window, loads the mods as Forge does, runs the game loop, prints what was registered.
package net.minecraft.client.main;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.EntityRegistry;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.Display;

public class Main {
    /** Opens the window, loads the mods, and puts a player into a client world. */
    public static Minecraft launch(File gameDir) {
        Minecraft mc = new Minecraft(gameDir);
        loadMods(gameDir);
        World world = new World(true);
        EntityPlayerSP player = new EntityPlayerSP(mc, world);
        world.func_72838_d(player);
        mc.field_71441_e = world;
        mc.field_71439_g = player;
        return mc;
    }

    public static void main(String[] args) {
        int ticks = args.length > 0 ? Integer.parseInt(args[0]) : 5;
        Minecraft mc = launch(new File("run"));
        for (int i = 0; i < ticks; ++i) mc.tick();
        EntityRegistry.REGISTERED.forEach((name, type) -> System.out.println("Entity: " + name + " -> " + type.getName()));
        NetworkRegistry.INSTANCE.guiHandlers.forEach((mod, handler) -> System.out.println("GUI handler: " + mod.getClass().getName() + " -> " + handler.getClass().getName()));
        NetworkRegistry.INSTANCE.channels.keySet().forEach(name -> System.out.println("Network channel: " + name));
        RenderingRegistry.FACTORIES.forEach((type, factory) -> System.out.println("Renderer: " + type.getName() + " -> " + factory.getClass().getName()));
        for (KeyBinding key : ClientRegistry.KEY_BINDINGS) System.out.println("Key binding: " + key.func_151464_g() + " (" + Keyboard.getKeyName(key.func_151463_i()) + ")");
        Display.destroy();
        System.exit(0);
    }

    /** Finds the @Mod classes in the classpath's folders, makes them, fills their instance fields and runs their start-up handlers. */
    private static void loadMods(File gameDir) {
        Map<String, Object> mods = new LinkedHashMap<>();
        for (Class<?> type : modClasses()) {
            try {
                mods.put(type.getAnnotation(Mod.class).modid(), type.getConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Could not construct mod " + type.getName(), e);
            }
        }
        for (Object mod : mods.values()) {
            for (Field field : mod.getClass().getDeclaredFields()) {
                Mod.Instance instance = field.getAnnotation(Mod.Instance.class);
                if (instance == null || !Modifier.isStatic(field.getModifiers())) continue;
                try {
                    field.setAccessible(true);
                    field.set(null, instance.value().isEmpty() ? mod : mods.get(instance.value()));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        // Sends only pre-initialization and initialization, while Forge also sends construction,
        // post-initialization and load-complete events.
        for (Map.Entry<String, Object> mod : mods.entrySet()) fire(mod.getValue(), new FMLPreInitializationEvent(new File(gameDir, "config"), mod.getKey()));
        for (Object mod : mods.values()) fire(mod, new FMLInitializationEvent());
    }

    private static void fire(Object mod, Object event) {
        for (Method method : mod.getClass().getMethods()) {
            if (!method.isAnnotationPresent(Mod.EventHandler.class) || method.getParameterCount() != 1 || !method.getParameterTypes()[0].isInstance(event)) continue;
            try {
                method.invoke(mod, event);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) throw (RuntimeException) cause;
                if (cause instanceof Error) throw (Error) cause;
                throw new IllegalStateException(cause);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static List<Class<?>> modClasses() {
        ClassLoader loader = Main.class.getClassLoader();
        List<String> names = new ArrayList<>();
        try {
            // Scans only file: folders, so mods packed in jars are not found, unlike Forge, which
            // also reads the jars in the mods folder.
            for (URL root : Collections.list(loader.getResources(""))) {
                if (!"file".equals(root.getProtocol())) continue;
                Path dir = Paths.get(root.toURI());
                try (Stream<Path> files = Files.walk(dir)) {
                    names.addAll(files.filter(p -> p.toString().endsWith(".class")).map(p -> dir.relativize(p).toString())
                            .map(s -> s.substring(0, s.length() - 6).replace(File.separatorChar, '.')).collect(Collectors.toList()));
                }
            }
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException("Could not scan the classpath", e);
        }
        // The load order follows class names, while Forge sorts mods by the dependencies they
        // declare.
        Collections.sort(names);
        List<Class<?>> found = new ArrayList<>();
        for (String name : names) {
            try {
                Class<?> type = Class.forName(name, false, loader);
                if (type.isAnnotationPresent(Mod.class) && !found.contains(type)) found.add(type);
            } catch (ClassNotFoundException | LinkageError e) {
                // not loadable here: not a mod
            }
        }
        return found;
    }
}
