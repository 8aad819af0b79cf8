/*
 * Bootstraps the mod. preInit loads the config, prepares the animator's export folder, and
 * registers the entities, the network channel and the ankheg renderer. init registers the GUI
 * handler, fills the animator's model list and registers the O key. It also subscribes this object
 * to the event bus so onKeyInput runs, and onKeyInput opens the animator screen for the local
 * player.
 */
package net.zalvaza.bookworm;

import java.io.File;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.zalvaza.bookworm.client.BookwormConfig;
import net.zalvaza.bookworm.client.ModelLoader;
import net.zalvaza.bookworm.client.animation.ResourcedModel;
import net.zalvaza.bookworm.client.gui.GuiHandler;
import net.zalvaza.bookworm.client.model.ModelAnkheg;
import net.zalvaza.bookworm.client.model.ModelBiped;
import net.zalvaza.bookworm.client.render.RenderAnkheg;
import net.zalvaza.bookworm.common.entity.BookwormEntities;
import net.zalvaza.bookworm.common.entity.test.EntityAnkheg;
import net.zalvaza.bookworm.common.network.BookwormPacketHandler;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.lwjgl.input.Keyboard;

@Mod(modid = BookwormMain.MODID, name = "Bookworm", version = "1.0")
public class BookwormMain {

	public static final String MODID = "bookworm";

	@Mod.Instance(MODID)
	public static BookwormMain instance;

	public static Logger logger = LogManager.getLogger(MODID);

	// Folder the animator saves animations to and loads them from
	public static File export;

	public static final KeyBinding OPEN_ANIMATOR = new KeyBinding("Open Animator", Keyboard.KEY_O, "Bookworm");

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		// BookwormConfig.init reads this field, so it has to be set first.
		BookwormConfig.config = new Configuration(event.getSuggestedConfigurationFile());
		BookwormConfig.init();
		// The parent of the config directory is the game directory, so the folder is
		// bookworm/export under it. mkdirs creates missing parents and leaves an existing folder
		// alone.
		export = new File(event.getModConfigurationDirectory().getParentFile(), "bookworm/export");
		export.mkdirs();
		BookwormEntities.registerEntities();
		// Registers MessageSyncNPC before anything can send it.
		BookwormPacketHandler.init();
		RenderingRegistry.registerEntityRenderingHandler(EntityAnkheg.class, new RenderAnkheg.Factory());
	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent event) {
		NetworkRegistry.INSTANCE.registerGuiHandler(instance, new GuiHandler());
		// The order of these adds is the selector's row order: ankheg at row 0, biped at row 1.
		ModelLoader.models.add(new ResourcedModel(new ModelAnkheg(), new ResourceLocation(MODID, "textures/entity/ankheg.png")));
		ModelLoader.models.add(new ResourcedModel(new ModelBiped(), new ResourceLocation(MODID, "textures/entity/biped.png")));
		logger.info("Animator models: " + ModelLoader.models.size());
		ClientRegistry.registerKeyBinding(OPEN_ANIMATOR);
		// Without this, onKeyInput never receives key events.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	public void onKeyInput(InputEvent.KeyInputEvent event) {
		if (OPEN_ANIMATOR.func_151468_f()) {
			EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
			// The player's position is cast to int, which truncates toward zero, so an x of -3.7
			// becomes -3.
			player.openGui(instance, GuiHandler.GUI.ANIMATOR.id, player.field_70170_p, (int) player.field_70165_t, (int) player.field_70163_u, (int) player.field_70161_v);
		}
	}
}
