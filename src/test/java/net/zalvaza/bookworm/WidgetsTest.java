/*
 * Checks the GUI helpers on the running game: tooltip buttons, the popup and the toggle on a test
 * screen, toast timing and line splitting, the one-time model error toast, ResourceContainer
 * lookups, and the biped's parts and reset. Most checks read the font renderer's list of strings
 * drawn in the last frame. The texture manager's missing set tells which texture a button bound.
 * Tests that change shared state (the open screen, the toasts or the error flag) restore it in
 * finally.
 */
package net.zalvaza.bookworm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.toasts.GuiToast;
import net.minecraft.client.gui.toasts.IToast;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.zalvaza.bookworm.client.gui.GuiRenderUtils;
import net.zalvaza.bookworm.client.gui.ToastMessage;
import net.zalvaza.bookworm.client.gui.animatior.ToastExport;
import net.zalvaza.bookworm.client.gui.button.GuiButtonToggle;
import net.zalvaza.bookworm.client.gui.button.GuiImagedButton;
import net.zalvaza.bookworm.client.gui.button.GuiImagedTooltipButton;
import net.zalvaza.bookworm.client.gui.button.GuiPopup;
import net.zalvaza.bookworm.client.gui.button.GuiTooltipButton;
import net.zalvaza.bookworm.client.model.ModelBiped;
import net.zalvaza.bookworm.client.render.ResourceContainer;

import org.junit.jupiter.api.Test;

class WidgetsTest {

	/** Textures no pack has: binding one shows in the texture manager's missing set. */
	private static final ResourceLocation ON = new ResourceLocation("bookworm:test/toggle_on.png"),
			OFF = new ResourceLocation("bookworm:test/toggle_off.png"), ICON = new ResourceLocation("bookworm:test/icon.png");

	/** A calling mod's screen: draws its buttons, then the tooltips and the popup's message. */
	static class Screen extends GuiScreen {
		GuiTooltipButton tip;
		GuiImagedTooltipButton imagedTip;
		GuiPopup popup;
		GuiButtonToggle toggle;

		@Override
		public void func_73866_w_() {
			// Tip covers x 100 to 200 and y 100 to 120 and has two tooltip lines; the toggle
			// starts on, so it binds ON.
			field_146292_n.add(tip = new GuiTooltipButton(this, 100, 100, 100, 20, "Tip", "first tip", "second tip"));
			field_146292_n.add(imagedTip = new GuiImagedTooltipButton(this, 300, 100, new ResourceLocation("bookworm", "textures/gui/info.png"), "Info tip"));
			field_146292_n.add(popup = new GuiPopup(this, 500, 100, "A popup message"));
			field_146292_n.add(toggle = new GuiButtonToggle(100, 200, ON, OFF, true));
			field_146292_n.add(new GuiImagedButton(300, 200, ICON));
		}

		@Override
		public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
			// Buttons draw first, so the tooltips and the popup message appear over them.
			super.func_73863_a(mouseX, mouseY, partialTicks);
			tip.drawTooltip(mouseX, mouseY);
			imagedTip.drawTooltip(mouseX, mouseY);
			popup.drawMessage();
		}
	}

	private static List<String> tips(Minecraft mc) {
		// Keeps only the four known texts, in the order they were drawn.
		List<String> tips = new ArrayList<>(mc.field_71466_p.drawn);
		tips.retainAll(Arrays.asList("first tip", "second tip", "Info tip", "A popup message"));
		return tips;
	}

	@Test
	void tooltipsShowOnlyWhileHoveredAndThePopupWhileVisible() {
		Minecraft mc = Game.start();
		Set<ResourceLocation> missing = mc.func_110434_K().missing;
		Screen screen = new Screen();
		try {
			mc.func_147108_a(screen);
			// Inside the first button: both its lines, plus the popup message, which shows while
			// the popup is visible wherever the mouse is.
			Game.move(150, 110);
			assertEquals(Arrays.asList("first tip", "second tip", "A popup message"), tips(mc));
			// The toggle drew with ON and the imaged button with ICON; OFF is not bound yet.
			assertTrue(missing.contains(ON) && !missing.contains(OFF) && missing.contains(ICON));
			Game.move(310, 110);
			assertEquals(Arrays.asList("Info tip", "A popup message"), tips(mc));
			Game.move(700, 400);
			assertEquals(Arrays.asList("A popup message"), tips(mc));
			// With the popup hidden and the toggle off, the next frame draws none of the texts and
			// binds OFF.
			screen.popup.field_146125_m = false;
			screen.toggle.isOn(false);
			Game.ticks(1);
			assertEquals(Arrays.asList(), tips(mc));
			assertFalse(Game.shows("Close"));
			assertTrue(missing.contains(OFF));
		} finally {
			mc.func_147108_a(null);
		}
	}

	@Test
	void toastsSplitAfter27CharactersAndStay1000Plus7MsPerCharacter() {
		Minecraft mc = Game.start();
		GuiToast gui = mc.func_193033_an();
		String longText = "Animation cannot be loaded without a model", shortText = "Animation Saved";
		for (IToast toast : new IToast[] { new ToastMessage(longText), new ToastExport(longText) }) {
			mc.field_71466_p.drawn.clear();
			// The long text has 42 characters, so it shows through 1000 + 7 × 42 - 1 = 1293 ms and
			// hides at 1294, drawn as its first 27 characters and then the rest.
			assertEquals(IToast.Visibility.SHOW, toast.func_193653_a(gui, 1000 + 7 * longText.length() - 1));
			assertEquals(Arrays.asList(longText.substring(0, 27), longText.substring(27)), mc.field_71466_p.drawn);
			assertEquals(IToast.Visibility.HIDE, toast.func_193653_a(gui, 1000 + 7 * longText.length()));
		}
		for (IToast toast : new IToast[] { new ToastMessage(shortText), new ToastExport(shortText) }) {
			mc.field_71466_p.drawn.clear();
			// Animation Saved has 15 characters: shown at 1104, hidden at 1105 = 1000 + 7 × 15,
			// and drawn on one line.
			assertEquals(IToast.Visibility.SHOW, toast.func_193653_a(gui, 1104));
			assertEquals(Arrays.asList(shortText), mc.field_71466_p.drawn);
			assertEquals(IToast.Visibility.HIDE, toast.func_193653_a(gui, 1105));
		}
	}

	@Test
	void aFailingModelShowsTheErrorToastOnceAndAGoodOneNone() {
		Minecraft mc = Game.start();
		List<IToast> toasts = mc.func_193033_an().visible;
		boolean announced = GuiRenderUtils.hasAnnouncedError;
		ResourceLocation texture = new ResourceLocation("bookworm:textures/entity/biped.png");
		// A model whose render call uses its entity argument; the helpers treat rendering it as a
		// model error, as the toast checks show.
		ModelBase broken = new ModelBase() {
			@Override
			public void func_78088_a(Entity entity, float a, float b, float c, float d, float e, float scale) {
				entity.func_145782_y();
			}
		};
		try {
			// Cleared so this test sees the first announcement; the saved value comes back in
			// finally.
			GuiRenderUtils.hasAnnouncedError = false;
			GuiRenderUtils.renderModelOnScreenWithBlock(400, 200, 30, 0F, 0F, new ModelBiped(), texture, true);
			GuiRenderUtils.renderModelOnScreen(400, 200, 30, 0F, 0F, new ModelBiped(), texture);
			// Good models, with or without the block, show no toast and leave the flag false.
			assertTrue(toasts.isEmpty());
			assertFalse(GuiRenderUtils.hasAnnouncedError);
			GuiRenderUtils.renderModelOnScreenWithBlock(400, 200, 30, 0F, 0F, broken, texture, false);
			GuiRenderUtils.renderModelOnScreenWithBlock(400, 200, 30, 0F, 0F, broken, texture, true);
			GuiRenderUtils.renderModelOnScreen(400, 200, 30, 0F, 0F, broken, texture);
			// Three failing renders, through both helpers and with either last argument, give only
			// one toast, since hasAnnouncedError stays set after the first.
			assertEquals(1, toasts.size());
			assertInstanceOf(ToastMessage.class, toasts.get(0));
			Game.ticks(1);
			// Checked in two pieces because toasts split their text after 27 characters.
			assertTrue(Game.shows("Model loading error, check") && Game.shows("console"));
		} finally {
			GuiRenderUtils.hasAnnouncedError = announced;
			toasts.clear();
		}
	}

	@Test
	void resourceContainerFindsByKeyAndIndexWithFirstAsFallback() {
		ResourceContainer textures = new ResourceContainer("bookworm", "textures/entity/");
		textures.addResource("ankheg.png");
		textures.addResource("biped.png");
		textures.addResource("npc", "merchant.png");
		// Unkeyed entries are indexed in add order, with the prefix put before each name.
		assertEquals(new ResourceLocation("bookworm:textures/entity/biped.png"), textures.get(1));
		// Index 0, a negative index and one past the two unkeyed entries all give the first entry.
		for (int index : new int[] { 0, -1, 2 })
			assertEquals(new ResourceLocation("bookworm:textures/entity/ankheg.png"), textures.get(index));
		// Index 3 is beyond the single npc entry, so the first npc entry comes back.
		assertEquals(new ResourceLocation("bookworm:textures/entity/merchant.png"), textures.get("npc", 3));
		textures.addResource("npc", "minecraft:villager.png");
		// A namespaced name keeps its namespace, and the prefix still goes before the path.
		assertEquals(new ResourceLocation("minecraft", "textures/entity/villager.png"), textures.get("npc", 1));
		// An unknown key gives null rather than a fallback.
		assertNull(textures.get("unknown", 0));

		ResourceContainer plain = new ResourceContainer("bookworm");
		// Without a prefix the name is the whole path, under its own namespace or else the
		// container's.
		plain.addResource("minecraft:textures/gui/toasts.png");
		plain.addResource("textures/gui/info.png");
		assertEquals(new ResourceLocation("minecraft", "textures/gui/toasts.png"), plain.get(0));
		assertEquals(new ResourceLocation("bookworm", "textures/gui/info.png"), plain.get(1));
	}

	@Test
	void bipedIsBuiltWithNamedPartsAndResetPutsThemBack() {
		ModelBiped biped = new ModelBiped(), shifted = new ModelBiped(0F, 3F, 64, 64);
		List<String> parts = new ArrayList<>();
		for (ModelRenderer part : biped.field_78092_r)
			parts.add(part.field_78802_n + " " + part.field_78800_c + " " + part.field_78797_d + " " + part.field_78798_e + (part.field_78809_i ? " mirrored" : ""));
		// Rotation points as built; the left arm and leg are mirrored.
		assertEquals(Arrays.asList("head 0.0 0.0 0.0", "headwear 0.0 0.0 0.0", "body 0.0 0.0 0.0", "right_arm -5.0 2.0 0.0",
				"left_arm 5.0 2.0 0.0 mirrored", "right_leg -1.9 12.0 0.0", "left_leg 1.9 12.0 0.0 mirrored"), parts);
		// The second constructor argument moves the left leg's rotation point from 12 to 15.
		assertEquals(15F, shifted.bipedLeftLeg.field_78797_d);
		assertEquals(64, shifted.field_78089_u);
		assertSame(biped.bipedRightArm, biped.getPartByName("right_arm"));
		assertNull(biped.getPartByName("tail"));

		ModelRenderer arm = biped.bipedRightArm;
		arm.field_78795_f = 1F;
		arm.field_78808_h = -2F;
		arm.func_78793_a(3F, 4F, 5F);
		arm.field_82908_p = 6F;
		biped.bipedHead.field_78796_g = 0.5F;
		// reset puts all nine pose values back to their built values, including the arm's rotation
		// point -5, 2, 0 and its zero offsets.
		biped.reset();
		assertEquals(Arrays.asList(0F, 0F, 0F, -5F, 2F, 0F, 0F, 0F, 0F), Arrays.asList(arm.field_78795_f, arm.field_78796_g, arm.field_78808_h,
				arm.field_78800_c, arm.field_78797_d, arm.field_78798_e, arm.field_82906_o, arm.field_82908_p, arm.field_82907_q));
		assertEquals(0F, biped.bipedHead.field_78796_g);
	}
}
