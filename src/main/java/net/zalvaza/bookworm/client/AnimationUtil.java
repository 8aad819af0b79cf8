/*
 * Reads and writes keyframe animations as JSON, building a KeyFrameAnimation of Frames that each
 * hold Keys for one model part. Both loaders walk the same layout: top-level names of the form
 * "FrameN:count", each wrapping an array with one object, inside which each "KeyM" entry wraps an
 * array with one object of eleven fields. exportAnimation writes exactly this layout into the
 * BookwormMain.export folder, and loadAnimation(String) reads files back from that folder. Parsing
 * is positional and counted, so the field order and the count after the colon must match what the
 * writer emits.
 */
package net.zalvaza.bookworm.client;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;
import net.zalvaza.bookworm.BookwormMain;
import net.zalvaza.bookworm.client.animation.keyframe.Frame;
import net.zalvaza.bookworm.client.animation.keyframe.Key;
import net.zalvaza.bookworm.client.animation.keyframe.KeyFrameAnimation;
import net.zalvaza.bookworm.util.BookwormUtils;

public class AnimationUtil {

	/**
	 * Reads an animation from a resource stream with the same parsing steps as the String
	 * overload; on an IOException it prints the trace and returns whatever frames were built so
	 * far.
	 */
	public static KeyFrameAnimation loadAnimation(ResourceLocation fle) {
		KeyFrameAnimation animations = new KeyFrameAnimation();
		try (InputStream in = Minecraft.func_71410_x().func_110442_L().func_110536_a(fle)
				.func_110527_b()) {
			BufferedReader reader = new BufferedReader(new InputStreamReader(in));
			JsonReader json = new JsonReader(reader);
			json.beginObject();
			// frameID starts at -1 so that the first frame entry raises it to 0, and it always
			// indexes the frame most recently added.
			int frameID = -1;
			int keyID = 0;
			int times = 0;
			while (json.hasNext()) {
				String name = json.nextName();
				// A frame entry opens its array and object and stays open, so the following Key
				// names are read from inside that frame's object.
				if (name.contains("Frame")) {
					json.beginArray();
					json.beginObject();
					animations.addFrame(new Frame());
					// The number after the colon is how many keys the frame holds, e.g. "Frame3:2"
					// gives times = 2, which later decides when to close the frame.
					times = Integer.valueOf(name.split(":")[1]);
					frameID++;
					keyID = 0;
					// A frame with no keys is closed at once, as no key will close it.
					if (times == 0) {
						json.endObject();
						json.endArray();
					}
				} else if (name.contains("Key")) {
					// Key fields are read by position, not by name, in the order exportAnimation
					// writes them: part, inc, three rotate angles, three rotation points, three
					// offsets.
					json.beginArray();
					json.beginObject();
					// Each skipValue consumes the field name so that the following next call reads
					// its value.
					json.skipValue();
					String partName = json.nextString();
					json.skipValue();
					float inc = (float) json.nextDouble();
					json.skipValue();
					float rotateAngleX = (float) json.nextDouble();
					json.skipValue();
					float rotateAngleY = (float) json.nextDouble();
					json.skipValue();
					float rotateAngleZ = (float) json.nextDouble();
					json.skipValue();
					float rotationPointX = (float) json.nextDouble();
					json.skipValue();
					float rotationPointY = (float) json.nextDouble();
					json.skipValue();
					float rotationPointZ = (float) json.nextDouble();
					json.skipValue();
					float offsetX = (float) json.nextDouble();
					json.skipValue();
					float offsetY = (float) json.nextDouble();
					json.skipValue();
					float offsetZ = (float) json.nextDouble();
					Key key = new Key(partName, inc, rotateAngleX, rotateAngleY, rotateAngleZ,
							rotationPointX, rotationPointY, rotationPointZ, offsetX, offsetY,
							offsetZ);
					// The key is attached to the frame opened last, so keys must follow their own
					// frame entry.
					animations.getFrames().get(frameID).addKey(key);
					json.endObject();
					json.endArray();
					keyID++;
					// keyID + 1 > times means the frame's last key has been read, so the frame's
					// object and array are closed here. With times = 2 the first key gives 2 > 2
					// (stay open) and the second gives 3 > 2 (close).
					if (keyID + 1 > times) {
						json.endObject();
						json.endArray();
					}
				} else {
					// Any other name has its value skipped, whether it appears at the top level or
					// inside an open frame.
					json.skipValue();
				}
			}
			json.endObject();
			json.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return animations;
	}

	/**
	 * Same parser as the resource overload, but reads the file named fle inside the
	 * BookwormMain.export folder, where exportAnimation writes.
	 */
	public static KeyFrameAnimation loadAnimation(String fle) {
		KeyFrameAnimation animations = new KeyFrameAnimation();
		File fl = new File(BookwormMain.export + File.separator + fle);
		try (JsonReader json = new JsonReader(new FileReader(fl))) {
			json.beginObject();
			int frameID = -1;
			int keyID = 0;
			int times = 0;
			while (json.hasNext()) {
				String name = json.nextName();
				if (name.contains("Frame")) {
					json.beginArray();
					json.beginObject();
					animations.addFrame(new Frame());
					times = Integer.valueOf(name.split(":")[1]);
					frameID++;
					keyID = 0;
					// A frame with no keys is closed at once, as no key will close it.
					if (times == 0) {
						json.endObject();
						json.endArray();
					}
				} else if (name.contains("Key")) {
					json.beginArray();
					json.beginObject();
					json.skipValue();
					String partName = json.nextString();
					json.skipValue();
					float inc = (float) json.nextDouble();
					json.skipValue();
					float rotateAngleX = (float) json.nextDouble();
					json.skipValue();
					float rotateAngleY = (float) json.nextDouble();
					json.skipValue();
					float rotateAngleZ = (float) json.nextDouble();
					json.skipValue();
					float rotationPointX = (float) json.nextDouble();
					json.skipValue();
					float rotationPointY = (float) json.nextDouble();
					json.skipValue();
					float rotationPointZ = (float) json.nextDouble();
					json.skipValue();
					float offsetX = (float) json.nextDouble();
					json.skipValue();
					float offsetY = (float) json.nextDouble();
					json.skipValue();
					float offsetZ = (float) json.nextDouble();
					Key key = new Key(partName, inc, rotateAngleX, rotateAngleY, rotateAngleZ,
							rotationPointX, rotationPointY, rotationPointZ, offsetX, offsetY,
							offsetZ);
					animations.getFrames().get(frameID).addKey(key);
					json.endObject();
					json.endArray();
					keyID++;
					if (keyID + 1 > times) {
						json.endObject();
						json.endArray();
					}
				} else {
					json.skipValue();
				}
			}
			json.endObject();
			json.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return animations;
	}

	/**
	 * Writes the animation into the export folder under a file name not yet taken, in the layout
	 * both loaders read; a null name or animation writes nothing.
	 */
	public static void exportAnimation(String name, KeyFrameAnimation animation) {
		if (animation == null || name == null)
			return;
		try {
			File fl = new File(BookwormMain.export + File.separator
					+ BookwormUtils.splitCamelCase(name).toLowerCase() + "_animation.json");
			// If the base file exists, numbered names are tried in turn, e.g. "_animation1.json"
			// and then "_animation2.json", until a free one is found.
			int suffix = 1;
			while (fl.exists()) {
				fl = new File(BookwormMain.export + File.separator
						+ BookwormUtils.splitCamelCase(name).toLowerCase() + "_animation" + suffix
						+ ".json");
				suffix++;
			}
			try (JsonWriter json = new JsonWriter(new FileWriter(fl))) {
			json.setIndent("\t");
			json.beginObject();
			int frameID = 0;
			int keyID = 0;
			for (Frame frame : animation.getFrames()) {
				// The key count after the colon is what the loaders use to know when this frame's
				// object ends.
				json.name("Frame" + frameID + ":" + frame.getKeys().size());
				json.beginArray();
				json.beginObject();
				for (Key key : frame.getKeys()) {
					// Key names restart at Key0 in each frame, because keyID is reset after every
					// frame; they stay unique within their own frame object.
					json.name("Key" + keyID);
					json.beginArray();
					json.beginObject();
					json.name("part").value(key.getPartName());
					json.name("inc").value(key.getIncrement());
					json.name("rotateAngleX").value(key.getRotateAngleX());
					json.name("rotateAngleY").value(key.getRotateAngleY());
					json.name("rotateAngleZ").value(key.getRotateAngleZ());
					json.name("rotationPointX").value(key.getRotationPointX());
					json.name("rotationPointY").value(key.getRotationPointY());
					json.name("rotationPointZ").value(key.getRotationPointZ());
					json.name("offsetX").value(key.getOffsetX());
					json.name("offsetY").value(key.getOffsetY());
					json.name("offsetZ").value(key.getOffsetZ());
					json.endObject();
					json.endArray();
					keyID++;
				}
				json.endObject();
				json.endArray();
				keyID = 0;
				frameID++;
			}
			json.endObject();
			json.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

}
