/*
 * Drives the animator screen end to end through simulated input. Each test opens the game and
 * presses O to reach the GuiAnimator. It then clicks fixed screen points and checks both what is
 * drawn and the screen's private fields, read by reflection. Tests change shared static state
 * (ModelLoader.models, the export folder, the config) and restore what later tests rely on. The
 * models at indexes 0 and 1 must stay in the order BookwormMain adds them.
 */
package net.zalvaza.bookworm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.KeyEvent;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.util.ResourceLocation;
import net.zalvaza.bookworm.client.BookwormConfig;
import net.zalvaza.bookworm.client.ModelLoader;
import net.zalvaza.bookworm.client.animation.ResourcedModel;
import net.zalvaza.bookworm.client.animation.keyframe.Frame;
import net.zalvaza.bookworm.client.animation.keyframe.Key;
import net.zalvaza.bookworm.client.animation.keyframe.KeyFrameAnimation;
import net.zalvaza.bookworm.client.animation.part.BookwormModelBase;
import net.zalvaza.bookworm.client.gui.GuiAnimator;
import net.zalvaza.bookworm.client.model.ModelBiped;

import org.junit.jupiter.api.Test;

/** The keyframe animator screen, played through the window (GUI x/y from initGui at 854x480). */
class AnimatorTest {

	/**
	 * Each pair is an x, y screen point for a toolbar button or editor field, valid only for the
	 * 854x480 layout.
	 */
	static final int[] INFO = { 15, 15 }, SAVE = { 40, 15 }, LOAD_MODEL = { 65, 15 }, LOAD_ANIMATION = { 90, 15 }, PLAY = { 115, 15 },
			BLOCK = { 140, 15 }, COPY = { 165, 15 }, PASTE = { 190, 15 }, DUPLICATE = { 215, 15 }, SETTINGS = { 240, 15 },
			NEW_FRAME = { 60, 390 }, ADD = { 60, 420 }, SAVE_CHANGES = { 75, 445 }, SET_PART = { 80, 467 }, DELETE_FRAME = { 15, 445 },
			DELETE_KEY = { 15, 467 }, ROTATION_X = { 175, 427 }, OFFSET_Z = { 275, 467 }, SPEED = { 455, 427 };
	/**
	 * Row indexes in the model selector, matching the order init adds the ankheg and the biped.
	 */
	static final int ANKHEG = 0, BIPED = 1;

	Minecraft mc;
	GuiAnimator gui;

	void open() {
		mc = Game.start();
		Game.key(KeyEvent.VK_O);
		// O is the OPEN_ANIMATOR key, so the current screen is expected to be the animator; the
		// cast fails the test if it is not.
		gui = (GuiAnimator) mc.field_71462_r;
	}

	static void click(int[] at) {
		Game.click(at[0], at[1]);
	}

	static void pickModel(int row) {
		click(LOAD_MODEL);
		// Selector rows start at y 81 and are 14 pixels apart, so row 1 is clicked at y 95.
		Game.click(420, 81 + 14 * row);
	}

	static void partRow(int i) {
		Game.click(60, 43 + 14 * i);
	}

	static void frameRow(int i) {
		// The frame list sits on the right from y 43; the key list below it starts at y 256.
		Game.click(780, 43 + 14 * i);
	}

	static void keyRow(int i) {
		Game.click(780, 256 + 14 * i);
	}

	/** Clicks and checks that a toast with the text was added (drawn on two lines after 27 characters). */
	void toast(int[] at, String text) {
		// Clears the visible toasts so one left by an earlier click cannot satisfy the check.
		mc.func_193033_an().visible.clear();
		List<String> drawn = Game.clickDrawn(at[0], at[1]);
		// "Created by Author One & Author Two" has 34 characters, so it is looked for as its first
		// 27 characters and then its last 7.
		int cut = Math.min(27, text.length());
		assertTrue(drawn.contains(text.substring(0, cut)) && (cut == text.length() || drawn.contains(text.substring(cut))), text + " not in " + drawn);
	}

	/** Clicks a text field, empties it (at most 5 characters) and types digits, '.' and '-'. */
	static void enter(int[] field, String text) {
		click(field);
		int[] keys = new int[5 + text.length()];
		// Five backspaces come first, so the field is assumed to hold at most 5 characters.
		Arrays.fill(keys, 0, 5, KeyEvent.VK_BACK_SPACE);
		for (int i = 0; i < text.length(); ++i) {
			char c = text.charAt(i);
			// Digits are used as key codes directly because VK_0 to VK_9 equal '0' to '9'. So
			// "-0.5" is typed as minus, 0, period, 5.
			keys[5 + i] = c == '.' ? KeyEvent.VK_PERIOD : c == '-' ? KeyEvent.VK_MINUS : c;
		}
		Game.keys(keys);
	}

	Object get(String name) throws Exception {
		// The field is looked up by name, so renaming it in GuiAnimator breaks the test at run
		// time, not at compile time.
		Field field = GuiAnimator.class.getDeclaredField(name);
		field.setAccessible(true);
		return field.get(gui);
	}

	List<Frame> frames() throws Exception {
		return ((KeyFrameAnimation) get("animation")).getFrames();
	}

	@Test
	void pickingAModelListsItsPartsAndStartsAFreshAnimation() throws Exception {
		open();
		click(LOAD_MODEL);
		assertTrue(Game.shows("ModelAnkheg") && Game.shows("ModelBiped"));
		Game.click(420, 81 + 14 * BIPED);
		assertSame(ModelLoader.models.get(BIPED), gui.loadedModel);
		assertFalse(gui.selectorVisible);
		assertEquals(Arrays.asList("head", "headwear", "body", "right_arm", "left_arm", "right_leg", "left_leg"),
				Arrays.asList(gui.parts.stream().map(p -> p.getName()).toArray()));
		assertTrue(Game.shows("right_arm"));
		assertEquals("head", gui.selectedPart.getName());
		click(NEW_FRAME);
		frameRow(0);
		partRow(3);
		// Picking a model again should drop the frames and the selected frame and select the
		// model's first part.
		pickModel(ANKHEG);
		assertTrue(frames().isEmpty());
		assertNull(get("selectedFrame"));
		assertEquals(gui.parts.get(0), gui.selectedPart);
		assertTrue(gui.parts.size() > 7 && !Game.shows("right_arm"));
	}

	@Test
	void addPartToFrameAddsTheSelectedPartsPoseOrSaysWhatIsMissing() throws Exception {
		open();
		toast(ADD, "Load a model");
		// A bare BookwormModelBase has no parts, so picking it leaves nothing to select and ADD
		// reports "Select a part".
		ModelLoader.models.add(new ResourcedModel(new BookwormModelBase(), new ResourceLocation("bookworm", "textures/entity/biped.png")));
		try {
			pickModel(2);
			click(NEW_FRAME);
			frameRow(0);
			toast(ADD, "Select a part");
			assertTrue(frames().get(0).getKeys().isEmpty());
		} finally {
			// Removed in finally so later tests still see exactly the two standard models.
			ModelLoader.models.remove(2);
		}
		pickModel(BIPED);
		toast(ADD, "Select a frame");
		click(NEW_FRAME);
		click(NEW_FRAME);
		assertTrue(Game.shows("Frame 1"));
		frameRow(1);
		partRow(3);
		click(ADD);
		assertTrue(frames().get(0).getKeys().isEmpty());
		// The dump lists the increment 1.0 followed by the part's nine pose values; the biped's
		// right arm starts with rotation point -5, 2.
		assertEquals(Arrays.asList("[right_arm[1.0, 0.0, 0.0, 0.0, -5.0, 2.0, 0.0, 0.0, 0.0, 0.0]]"), KeyframeTest.dump(frames().subList(1, 2)));
		assertTrue(Game.shows("right_arm") && Game.shows("Frame 1"));
	}

	@Test
	void aKeyRowFillsTheFieldsAndTypedValuesAreSavedIntoTheKey() throws Exception {
		open();
		pickModel(BIPED);
		toast(SAVE_CHANGES, "Select a key to change");
		toast(SET_PART, "Select a key and a part");
		click(NEW_FRAME);
		frameRow(0);
		partRow(3);
		click(ADD);
		keyRow(0);
		Key key = frames().get(0).getKeys().get(0);
		assertSame(key, get("selectedKey"));
		assertTrue(Game.shows("-5.0") && Game.shows("2.0"));
		enter(ROTATION_X, "-0.5");
		enter(OFFSET_Z, "2.25");
		enter(SPEED, "3");
		click(SAVE_CHANGES);
		assertEquals(-0.5F, key.getRotateAngleX());
		assertEquals(2.25F, key.getOffsetZ());
		assertEquals(3F, key.getIncrement());
		// Only the typed fields change; the rotation point keeps the part's -5.
		assertEquals(-5F, key.getRotationPointX());
		// An empty speed field is rejected and the key keeps its increment of 3.
		enter(SPEED, "");
		toast(SAVE_CHANGES, "Values must be numbers");
		assertEquals(3F, key.getIncrement());
		partRow(2);
		// SET_PART moves the selected key to the selected part but keeps its values.
		click(SET_PART);
		assertEquals("body", key.getPartName());
		assertEquals(-0.5F, key.getRotateAngleX());
		assertTrue(Game.shows("body"));
	}

	@Test
	void copyPasteDuplicateAndDeleteWorkOnTheSelectionAndGuardTheirInputs() throws Exception {
		open();
		pickModel(BIPED);
		toast(COPY, "Select a key to copy");
		toast(PASTE, "Copy a key to paste");
		toast(DUPLICATE, "Select a frame to duplicate");
		toast(DELETE_FRAME, "Select a frame to delete");
		toast(DELETE_KEY, "Select a key to delete");
		click(NEW_FRAME);
		click(NEW_FRAME);
		frameRow(0);
		click(ADD);
		keyRow(0);
		Key head = frames().get(0).getKeys().get(0);
		toast(COPY, "Key of head copied");
		frameRow(1);
		toast(PASTE, "Key of head added to Frame");
		Key pasted = frames().get(1).getKeys().get(0);
		// Pasted and duplicated keys must be separate objects with the same content.
		assertNotSame(head, pasted);
		frameRow(0);
		click(DUPLICATE);
		assertEquals(3, frames().size());
		assertNotSame(head, frames().get(2).getKeys().get(0));
		List<String> keys = KeyframeTest.dump(frames());
		assertEquals(Arrays.asList(keys.get(0), keys.get(0), keys.get(0)), keys);
		keyRow(0);
		click(DELETE_KEY);
		assertTrue(frames().get(0).getKeys().isEmpty());
		Frame first = frames().get(0), third = frames().get(2);
		frameRow(1);
		click(DELETE_FRAME);
		// Deleting the middle frame keeps the other two frame objects in order.
		assertEquals(Arrays.asList(first, third), frames());
		assertFalse(Game.shows("Frame 2"));
		// a new model drops the selected frame but keeps the copied and the selected key
		pickModel(BIPED);
		toast(PASTE, "Select a frame to copy to");
		toast(DELETE_KEY, "Select a frame to delete the key from");
	}

	@Test
	void saveWritesNumberedFilesAndLoadReadsOneBackOnlyWithAModel() throws Exception {
		// Empties the export folder, which relies on preInit having created it.
		for (File file : BookwormMain.export.listFiles()) {
			Files.delete(file.toPath());
		}
		// A non-JSON file that must not appear in the load list, which is why loadAnimations has 2
		// entries.
		Files.write(new File(BookwormMain.export, "notes.txt").toPath(), new byte[0]);
		open();
		click(SAVE);
		// Saving with no model loaded writes nothing, so only notes.txt is there.
		assertEquals(1, BookwormMain.export.list().length);
		pickModel(ANKHEG);
		click(NEW_FRAME);
		click(NEW_FRAME);
		frameRow(0);
		click(ADD);
		frameRow(1);
		partRow(1);
		click(ADD);
		partRow(2);
		click(ADD);
		List<String> saved = KeyframeTest.dump(frames());
		toast(SAVE, "Animation Saved");
		click(SAVE);
		// A second save gets the suffix 1 instead of overwriting the first file.
		File first = new File(BookwormMain.export, "model_ankheg_animation.json"), second = new File(BookwormMain.export, "model_ankheg_animation1.json");
		assertTrue(first.isFile() && second.isFile());

		// Escape closes the screen, and reopening gives a fresh screen with no model loaded.
		Game.key(KeyEvent.VK_ESCAPE);
		open();
		click(LOAD_ANIMATION);
		assertEquals(2, gui.loadAnimations.size());
		assertTrue(Game.shows("model_ankheg_animation.json") && Game.shows("model_ankheg_animation1.json"));
		// Rows are located through loadAnimations, so the test assumes no particular file order.
		toast(new int[] { 420, 81 + 14 * gui.loadAnimations.indexOf(second) }, "Animation cannot be loaded without a model");
		assertFalse(gui.animSelectorVisible);
		assertTrue(frames().isEmpty());

		pickModel(ANKHEG);
		click(LOAD_ANIMATION);
		Game.click(420, 81 + 14 * gui.loadAnimations.indexOf(second));
		assertEquals(second, gui.loadedAnimation);
		assertEquals(saved, KeyframeTest.dump(frames()));
		assertTrue(Game.shows("Frame 1"));
	}

	@Test
	void onePressOfPlayAnimatesTheModelFrameByFrameAndTheNextStopsIt() throws Exception {
		open();
		pickModel(BIPED);
		click(NEW_FRAME);
		click(NEW_FRAME);
		for (int frame = 0; frame < 2; ++frame) {
			frameRow(frame);
			partRow(3);
			click(ADD);
			keyRow(0);
			enter(ROTATION_X, frame == 0 ? "1" : "-1");
			click(SAVE_CHANGES);
		}
		// The arm of the shared biped instance, the same object the animator poses.
		ModelRenderer arm = ((ModelBiped) ModelLoader.models.get(BIPED).getModel()).bipedRightArm;
		Game.ticks(3);
		// Before play, ticks leave the arm at its rest angle 0.
		assertEquals(0, arm.field_78795_f);
		click(PLAY);
		assertTrue(Game.shows("Stop Animation"));
		float[] angle = new float[60];
		int top = -1;
		for (int i = 0; i < angle.length; ++i) {
			Game.ticks(1);
			angle[i] = arm.field_78795_f;
			// top is the first tick at which the arm reaches 1 within 1e-5.
			if (top < 0 && Math.abs(angle[i] - 1) < 1e-5) {
				top = i;
			}
		}
		// 1/20 of the way per drawn frame to the first key, then to the second, then over again
		assertTrue(top > 0 && top < 20, "first key reached at " + top);
		// One step before the first key: 1 - 1/20 = 0.95.
		assertEquals(0.95F, angle[top - 1], 1e-5F);
		for (int k = 1; k <= 20; ++k) {
			// The second key goes from 1 to -1 in 20 steps of -0.1 each, so at k = 5 the arm is at
			// 0.5.
			assertEquals(1 - k / 10F, angle[top + k], 1e-4F);
		}
		// The next pass starts again from the rest pose: 0 and then 0.05.
		assertEquals(0, angle[top + 21], 1e-6F);
		assertEquals(0.05F, angle[top + 22], 1e-5F);

		click(PLAY);
		assertTrue(Game.shows("Play Animation"));
		// Stopping puts the arm back to 0, and later ticks leave it there.
		assertEquals(0, arm.field_78795_f);
		Game.ticks(5);
		assertEquals(0, arm.field_78795_f);
	}

	@Test
	void keysPanTheConfiguredButtonRotatesTheWheelZoomsAndTheToolbarShowsItsToasts() throws Throwable {
		open();
		Game.keys(KeyEvent.VK_D, KeyEvent.VK_S);
		// Each key press moves the pan by 2.
		assertEquals(Arrays.asList(2, 2), Arrays.asList(get("panX"), get("panY")));
		Game.keys(KeyEvent.VK_A, KeyEvent.VK_A);
		assertEquals(-2, get("panX"));
		int[] w = new int[13];
		Arrays.fill(w, KeyEvent.VK_W);
		for (int i = 0; i < 4; ++i) {
			Game.keys(w);
		}
		// Starting from 2, 52 presses of W would reach -102, but the pan is expected to stop at
		// -100.
		assertEquals(-100, get("panY"));

		// Drags with the configured button, which defaults to 1 (right). Dragging back returns
		// both rotations to 0.
		Game.rightDrag(300, 300, 400, 350);
		assertEquals(Arrays.asList(8F, 8F), Arrays.asList(get("rotationX"), get("rotationY")));
		Game.rightDrag(400, 350, 300, 300);
		assertEquals(Arrays.asList(0F, 0F), Arrays.asList(get("rotationX"), get("rotationY")));

		Game.wheel(427, 240, -1);
		assertEquals(61, get("scaleFactor"));
		// The wheel over the part list at (60, 100) leaves the scale alone.
		Game.wheel(60, 100, -1);
		assertEquals(61, get("scaleFactor"));
		Game.wheel(427, 240, -40);
		// 40 notches are expected to stop the scale at 200 one way and at 25 the other.
		assertEquals(200, get("scaleFactor"));
		Game.wheel(427, 240, 40);
		assertEquals(25, get("scaleFactor"));

		click(BLOCK);
		assertTrue((Boolean) get("blockOn") && Game.shows("Hide Block"));
		click(BLOCK);
		assertTrue(!(Boolean) get("blockOn") && Game.shows("Show Block"));
		toast(INFO, "Created by Author One & Author Two");
		toast(SETTINGS, "Attempting To Open File");

		// With button set to 0 in the config, a right drag on a reopened screen must not rotate
		// the model.
		Game.withConfig("button=\\d", "button=0", () -> {
			Game.key(KeyEvent.VK_ESCAPE);
			assertNull(mc.field_71462_r);
			open();
			Game.rightDrag(300, 300, 400, 350);
			assertEquals(0F, get("rotationX"));
		});
		// Re-reads the config file so the static fields follow it again for later tests.
		BookwormConfig.init();
	}
}
