// Stand-in of Minecraft for the bookworm build (not the real code): the game's sounds the mod names.
package net.minecraft.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class SoundEvents {
    public static final SoundEvent field_187910_gj = new SoundEvent(new ResourceLocation("entity.villager.ambient"));
    public static final SoundEvent field_187911_gk = new SoundEvent(new ResourceLocation("entity.villager.death"));
    public static final SoundEvent field_187912_gl = new SoundEvent(new ResourceLocation("entity.villager.hurt"));
}
