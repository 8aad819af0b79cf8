/*
 * Checks what starting the game leaves behind: the registered entity, GUI handler, network
 * channel, renderer factory, key binding, models, export folder and config file. The second test
 * rewrites the config's background colour through Game.withConfig and presses the bound key. It
 * then reads the animator screen's private background field by reflection.
 */
package net.zalvaza.bookworm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.event.KeyEvent;
import java.lang.reflect.Field;
import java.nio.file.Files;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.zalvaza.bookworm.client.BookwormConfig;
import net.zalvaza.bookworm.client.ModelLoader;
import net.zalvaza.bookworm.client.gui.GuiAnimator;
import net.zalvaza.bookworm.client.gui.GuiHandler;
import net.zalvaza.bookworm.common.entity.test.EntityAnkheg;

import org.junit.jupiter.api.Test;

class StartTest {

	@Test
	void startRegistersEverything() {
		Game.start();
		assertEquals(EntityAnkheg.class, EntityRegistry.REGISTERED.get(new ResourceLocation("bookworm:ankheg")));
		assertInstanceOf(GuiHandler.class, NetworkRegistry.INSTANCE.guiHandlers.get(BookwormMain.instance));
		assertTrue(NetworkRegistry.INSTANCE.channels.containsKey("bookworm"));
		assertTrue(RenderingRegistry.FACTORIES.containsKey(EntityAnkheg.class));
		assertEquals("Open Animator", ClientRegistry.KEY_BINDINGS.get(0).func_151464_g());
		assertEquals(2, ModelLoader.models.size());
		assertTrue(BookwormMain.export.isDirectory());
		assertTrue(BookwormConfig.config.getConfigFile().isFile());
	}

	@Test
	void animatorKeyOpensTheAnimatorWithTheConfiguredBackground() throws Throwable {
		Minecraft mc = Game.start();
		// The pattern matches the tail of the animator.backGroundColor line, so the prefix stays
		// in the written file, as the last check confirms.
		Game.withConfig("backGroundColor=.*", "backGroundColor=ff8000", () -> {
			Game.key(KeyEvent.VK_O);
			assertInstanceOf(GuiAnimator.class, mc.field_71462_r);
			// The animator opens with 16 buttons, and one drawn frame has shown its New Frame
			// label.
			assertEquals(16, mc.field_71462_r.field_146292_n.size());
			assertTrue(Game.shows("New Frame"));
			Field background = GuiAnimator.class.getDeclaredField("background");
			background.setAccessible(true);
			// The config value ff8000 is read as hex, giving 0xFF8000.
			assertEquals(new Color(0xFF8000), background.get(mc.field_71462_r));
			assertTrue(Files.readAllLines(BookwormConfig.config.getConfigFile().toPath()).contains("animator.backGroundColor=ff8000"));
		});
	}
}
