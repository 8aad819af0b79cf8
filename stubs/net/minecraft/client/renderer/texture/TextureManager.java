// Stand-in of Minecraft for the bookworm build (not the real code): binding a texture reads it once through the resource manager; a missing one is logged.
package net.minecraft.client.renderer.texture;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashSet;
import java.util.Set;

import javax.imageio.ImageIO;

import net.minecraft.client.resources.IResourceManager;
import net.minecraft.util.ResourceLocation;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class TextureManager {
    private static final Logger LOGGER = LogManager.getLogger();
    private final IResourceManager resourceManager;
    private final Set<ResourceLocation> loaded = new HashSet<>();
    /** Every texture that could not be read (each was logged once). */
    public final Set<ResourceLocation> missing = new HashSet<>();

    public TextureManager(IResourceManager resourceManager) { this.resourceManager = resourceManager; }

    public void func_110577_a(ResourceLocation location) {
        if (loaded.contains(location) || missing.contains(location)) return;
        try (InputStream in = resourceManager.func_110536_a(location).func_110527_b()) {
            if (ImageIO.read(in) == null) throw new IOException("not an image");
            loaded.add(location);
        } catch (IOException e) {
            LOGGER.warn("Failed to load texture: {}", location, e);
            missing.add(location);
        }
    }

    public void func_147645_c(ResourceLocation location) { loaded.remove(location); }
}
