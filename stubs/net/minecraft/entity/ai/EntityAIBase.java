// Stand-in of Minecraft for the bookworm build (not the real code): an AI task (does nothing).
package net.minecraft.entity.ai;

public abstract class EntityAIBase {}
