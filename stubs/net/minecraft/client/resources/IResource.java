// Stand-in of Minecraft for the bookworm build (not the real code): one resource read from the assets.
package net.minecraft.client.resources;

import java.io.InputStream;

public interface IResource {
    InputStream func_110527_b();
}
