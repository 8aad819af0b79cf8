// Stand-in of Minecraft for the bookworm build (not the real code): a player: inventory, chat, GUI opening through the mod's IGuiHandler.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.EnumHand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;
import net.minecraftforge.fml.common.network.NetworkRegistry;

/**
 * Unlike Forge, a server-side openGui only builds the handler's element and opens no container,
 * and interaction skips the spectator and held-item steps.
 */
public abstract class EntityPlayer extends EntityLivingBase {
    public InventoryPlayer field_71071_by = new InventoryPlayer(this);
    public final List<ITextComponent> chat = new ArrayList<ITextComponent>();

    public EntityPlayer(World world) { super(world); }

    public void openGui(Object mod, int id, World world, int x, int y, int z) {
        IGuiHandler handler = NetworkRegistry.INSTANCE.guiHandlers.get(mod);
        if (handler == null) return;
        if (world.field_72995_K) {
            Object gui = handler.getClientGuiElement(id, this, world, x, y, z);
            if (gui instanceof GuiScreen) Minecraft.func_71410_x().func_147108_a((GuiScreen) gui);
        } else {
            handler.getServerGuiElement(id, this, world, x, y, z);
        }
    }

    public boolean func_190775_a(Entity entity, EnumHand hand) {
        return entity instanceof EntityLiving && ((EntityLiving) entity).func_184230_a(this, hand);
    }

    @Override public void func_145747_a(ITextComponent message) {
        chat.add(message);
        System.out.println("[CHAT] " + message.func_150260_c());
    }
}
