// Stand-in of Forge for the bookworm build (not the real code): the pre-init start-up event: where a mod keeps its config.
package net.minecraftforge.fml.common.event;

import java.io.File;

public class FMLPreInitializationEvent {
    private final File configDir;
    private final String modid;

    public FMLPreInitializationEvent(File configDir, String modid) {
        this.configDir = configDir;
        this.modid = modid;
    }

    public File getModConfigurationDirectory() {
        configDir.mkdirs();
        return configDir;
    }

    public File getSuggestedConfigurationFile() { return new File(configDir, modid + ".cfg"); }
}
