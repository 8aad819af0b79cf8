/*
 * Plays keyframe animations on a biped model without a window, then checks loading and exporting
 * the keyframe JSON files, which need the started game. The helpers build animations frame by
 * frame in argument order. They also read a part's nine pose values in the same order as a Key's
 * values and print frames as text, so two animations compare with one equality. Each play call
 * advances by the given step. The numbers below show a key with increment 10 covering half the way
 * from the frame's starting pose per step of 1, and increment 20 covering all of it.
 */
package net.zalvaza.bookworm;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.util.ResourceLocation;
import net.zalvaza.bookworm.client.AnimationUtil;
import net.zalvaza.bookworm.client.animation.keyframe.Frame;
import net.zalvaza.bookworm.client.animation.keyframe.Key;
import net.zalvaza.bookworm.client.animation.keyframe.KeyFrameAnimation;
import net.zalvaza.bookworm.client.model.ModelBiped;

import org.junit.jupiter.api.Test;

/** Keyframe playback on a model (no window) and the keyframe JSON files. */
class KeyframeTest {

	/**
	 * Sets only the X rotation; the other eight values are zero, so playing such a key also pulls
	 * those values to zero.
	 */
	static Key key(String part, float inc, float angleX) {
		return new Key(part, inc, angleX, 0, 0, 0, 0, 0, 0, 0, 0);
	}

	static KeyFrameAnimation animation(Key[]... frames) {
		KeyFrameAnimation animation = new KeyFrameAnimation();
		for (Key[] keys : frames) {
			Frame frame = new Frame();
			for (Key key : keys) {
				frame.addKey(key);
			}
			animation.addFrame(frame);
		}
		return animation;
	}

	/** Every key of every frame as text: part, increment and its 9 values, in the files' order. */
	static List<String> dump(List<Frame> frames) {
		List<String> text = new ArrayList<>();
		for (Frame frame : frames) {
			List<String> keys = new ArrayList<>();
			for (Key k : frame.getKeys()) {
				keys.add(k.getPartName() + Arrays.toString(new float[] { k.getIncrement(), k.getRotateAngleX(), k.getRotateAngleY(), k.getRotateAngleZ(),
						k.getRotationPointX(), k.getRotationPointY(), k.getRotationPointZ(), k.getOffsetX(), k.getOffsetY(), k.getOffsetZ() }));
			}
			text.add(keys.toString());
		}
		return text;
	}

	static float[] pose(ModelRenderer p) {
		return new float[] { p.field_78795_f, p.field_78796_g, p.field_78808_h, p.field_78800_c, p.field_78797_d, p.field_78798_e, p.field_82906_o, p.field_82908_p, p.field_82907_q };
	}

	@Test
	void playMovesThePartsFrameByFrameThenStartsOverFromTheSavedPose() {
		ModelBiped model = new ModelBiped();
		KeyFrameAnimation animation = animation(new Key[] { new Key("head", 10, 1, 2, 3, 4, 5, 6, 7, 8, 9) }, new Key[] { key("head", 20, -1) });
		animation.resetOnFinish(true);
		// Increment 10 at step 1 goes half way: targets 1 to 9 from a zero pose give 0.5 to 4.5,
		// and the second play reaches them.
		animation.play(model, 1);
		assertArrayEquals(new float[] { 0.5F, 1, 1.5F, 2, 2.5F, 3, 3.5F, 4, 4.5F }, pose(model.bipedHead), 1e-6F);
		animation.play(model, 1);
		assertArrayEquals(new float[] { 1, 2, 3, 4, 5, 6, 7, 8, 9 }, pose(model.bipedHead), 1e-6F);
		// The second frame's increment 20 finishes in one play: X goes from 1 to -1 and the zero
		// values set the rest to 0; this ends the last frame, so playing stops.
		animation.play(model, 1);
		assertArrayEquals(new float[] { -1, 0, 0, 0, 0, 0, 0, 0, 0 }, pose(model.bipedHead), 1e-6F);
		assertFalse(animation.getIsAnimationPlaying());
		// The play after the end only restarts: it puts back the pose saved before the first play,
		// all zeros, without moving; the next play moves again.
		animation.play(model, 1);
		assertTrue(animation.getIsAnimationPlaying());
		assertArrayEquals(new float[9], pose(model.bipedHead), 1e-6F);
		animation.play(model, 1);
		assertEquals(0.5F, model.bipedHead.field_78795_f, 1e-6F);
	}

	@Test
	void aFrameEndsWhenEveryKeyIsDoneAndEmptyFramesOrMissingPartsDoNotHoldIt() {
		ModelBiped model = new ModelBiped();
		KeyFrameAnimation animation = animation(new Key[0], new Key[] { key("head", 10, 1), key("body", 5, 1), key("tail", 1, 5) },
				new Key[] { key("head", 20, 3) });
		animation.play(model, 1);
		assertEquals(0, model.bipedHead.field_78795_f);
		animation.play(model, 1);
		// Body's increment 5 moves a quarter per step, and step 2 moves twice that (0.25 to 0.75),
		// while head stops at its target 1 instead of 1.5.
		assertEquals(0.5F, model.bipedHead.field_78795_f, 1e-6F);
		assertEquals(0.25F, model.bipedBody.field_78795_f, 1e-6F);
		animation.play(model, 2);
		assertEquals(1, model.bipedHead.field_78795_f, 1e-6F);
		assertEquals(0.75F, model.bipedBody.field_78795_f, 1e-6F);
		// Body reaches 1 here and the frame ends; the tail key for a part the biped lacks does not
		// keep the frame going.
		animation.play(model, 1);
		assertEquals(1, model.bipedHead.field_78795_f, 1e-6F);
		animation.play(model, 1);
		assertEquals(3, model.bipedHead.field_78795_f, 1e-6F);
		// without resetOnFinish the pose stays, and the keys start again from it
		animation.play(model, 1);
		assertEquals(3, model.bipedHead.field_78795_f, 1e-6F);
		animation.play(model, 1);
		animation.play(model, 1);
		// The restart play and the empty frame leave 3; the next play moves head half way from 3
		// toward 1, giving 2.
		assertEquals(2, model.bipedHead.field_78795_f, 1e-6F);
	}

	@Test
	void resetRewindsAndCopyOfIsAFreshIndependentAnimation() {
		ModelBiped model = new ModelBiped();
		KeyFrameAnimation animation = animation(new Key[] { key("head", 10, 1) }, new Key[] { key("head", 10, 2) });
		animation.resetOnFinish(true);
		for (int i = 0; i < 3; ++i) {
			animation.play(model, 1);
		}
		// Three plays: 0.5, 1 (first frame done), then 1.5 toward the second target 2.
		assertEquals(1.5F, model.bipedHead.field_78795_f, 1e-6F);
		animation.reset(model);
		// reset rewinds to the first frame but leaves the pose, so half way from 1.5 back to 1
		// gives 1.25.
		animation.play(model, 1);
		assertEquals(1.25F, model.bipedHead.field_78795_f, 1e-6F);
		for (int i = 0; i < 3; ++i) {
			animation.play(model, 1);
		}
		assertFalse(animation.getIsAnimationPlaying());

		KeyFrameAnimation copy = animation.copyOf();
		assertEquals(dump(animation.getFrames()), dump(copy.getFrames()));
		// The copy's keys are separate objects: changing one leaves the original's at 1.
		copy.getFrames().get(0).getKeys().get(0).setRotateAngleX(9);
		assertEquals(1, animation.getFrames().get(0).getKeys().get(0).getRotateAngleX());
		copy.play(model, 1);
		// The copy starts from the current pose 2, and half way to the changed target 9 is 5.5.
		assertEquals(5.5F, model.bipedHead.field_78795_f, 1e-6F);
		for (int i = 0; i < 4; ++i) {
			copy.play(model, 1);
		}
		assertTrue(copy.getIsAnimationPlaying());
		// Four more plays reach 9, then 5.5 and 2 for the second frame, then restart, so the copy
		// is playing again with the head at 2.
		assertEquals(2, model.bipedHead.field_78795_f, 1e-6F);
	}

	@Test
	void loadAnimationReadsAJsonFromTheModsAssets() {
		Game.start();
		KeyFrameAnimation animation = AnimationUtil.loadAnimation(new ResourceLocation("bookworm", "animations/wave.json"));
		assertEquals(Arrays.asList("[head[2.0, 0.5, -0.25, 1.0, 0.0, -1.5, 2.0, 0.0, 0.125, 0.0], body[1.0, 0.0, 0.75, 0.0, 3.0, 0.0, 0.0, -0.5, 0.0, 0.0]]",
				"[right_arm[4.0, -1.0, 0.0, 0.0, -5.0, 2.0, 0.0, 0.0, 0.0, 0.25]]"), dump(animation.getFrames()));
		// An absent asset gives an animation with no frames rather than an exception.
		assertTrue(AnimationUtil.loadAnimation(new ResourceLocation("bookworm", "animations/missing.json")).getFrames().isEmpty());
	}

	@Test
	void exportThenLoadKeepsEveryValue() {
		Game.start();
		File file = new File(BookwormMain.export, "round_trip_animation.json");
		// Deleting first lets isFile prove the export wrote the file, whose name comes from the
		// export name RoundTrip.
		file.delete();
		// Values such as -1.2391837 and -0.0625, plus an empty middle frame, check that nothing is
		// rounded or dropped.
		KeyFrameAnimation animation = animation(new Key[] { new Key("head", 1.5F, 0.1F, -0.2F, 0.3F, -4, 5.25F, 6, 0.7F, -0.8F, 0.9F), key("body", 3, -1.2391837F) }, new Key[0],
				new Key[] { new Key("left_leg", 0.25F, 1, 2, 3, 1.9F, 12, 0, 0, 0, -0.0625F) });
		try {
			AnimationUtil.exportAnimation("RoundTrip", animation);
			assertTrue(file.isFile());
			assertEquals(dump(animation.getFrames()), dump(AnimationUtil.loadAnimation("round_trip_animation.json").getFrames()));
			// Loading by file name reads what the export wrote, and a missing file again gives no
			// frames.
			assertTrue(AnimationUtil.loadAnimation("no_such_animation.json").getFrames().isEmpty());
		} finally {
			file.delete();
		}
	}
}
