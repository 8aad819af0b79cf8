/*
 * Builds a cuboid model for rendering from one of three zipped formats: a JSON .tbl entry, a JSON
 * .bkm entry, or the line-based text read by init, whose bytes are shifted before decoding. Each
 * loader turns every cube into a ModelPart holding a BookwormModelRenderer and appends it to the
 * flat parts list. It then either marks the part top-level or attaches it to its parent's
 * renderer. Both constructors then copy the top-level parts into renderedParts, append the NO_PART
 * fallback and call save(). Lookups by name or rig name fall back to NO_PART, rendering walks
 * renderedParts, and animateModel passes its arguments on to the optional animator.
 */
package net.zalvaza.bookworm.client.model;

import com.google.common.base.Charsets;
import com.google.common.collect.Lists;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Scanner;
import java.util.function.Function;

import net.minecraft.class_1297;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.zalvaza.bookworm.BookwormMain;
import net.zalvaza.bookworm.client.animation.part.BookwormModelBase;
import net.zalvaza.bookworm.client.animation.part.BookwormModelRenderer;
import net.zalvaza.bookworm.util.BookwormUtils;

import org.apache.commons.compress.archivers.zip.ZipArchiveEntry;
import org.apache.commons.compress.archivers.zip.ZipArchiveInputStream;
import org.apache.commons.io.FileUtils;
import org.lwjgl.system.NonnullDefault;

public class ModelCMF extends BookwormModelBase {
	/**
	 * Every loaded part in load order, with parents ahead of their children and NO_PART appended
	 * last by the constructors; lookups scan it linearly and return the first name match.
	 */
	protected final List<ModelPart> parts = Lists.newArrayList();
	/**
	 * Holds only the top-level parts and is filled once after loading; child parts are not listed
	 * here because they hang off their parent's renderer via addChild.
	 */
	protected final List<ModelPart> renderedParts = Lists.newArrayList();
	private CMFAnimator animator;
	private CMFRig rig;
	/**
	 * Fallback returned by name and rig lookups instead of null; its renderer is created only at
	 * the end of a constructor, so during loading its part field is still null.
	 */
	protected ModelPart NO_PART = new ModelPart();
	/**
	 * Resource the model was loaded from; set only by the resource-based loaders after their
	 * stream loader returns, and used by the copy constructor to reload.
	 */
	private class_2960 loaded = null;;

	public CMFAnimator getAnimator() {
		return animator;
	}

	/**
	 * Used by clone: builds a fresh part tree by reloading use.loaded through the resource
	 * constructor, then assigns the same NO_PART, animator and rig object references as the
	 * source.
	 */
	private ModelCMF(ModelCMF use) {
		this(use.loaded);
		NO_PART = use.NO_PART;
		animator = use.animator;
		rig = use.rig;
	}

	/**
	 * Picks the loader from method_12832() of the resource: a .tbl or .bkm ending selects the JSON
	 * loaders, and anything else is read as .cmf text, with a .tbl replacement possibly tried
	 * first.
	 */
	public ModelCMF(class_2960 resource) {
		boolean flag = true;
		if(resource.method_12832().endsWith(".tbl")) {
			initTBL(resource);
		}
		else if(resource.method_12832().endsWith(".bkm")) {
			initBKM(resource);
		}
		else {
			// The .tbl sibling is tried only when CMF_INFO has a non-null entry for method_12836()
			// of the resource whose cmfOTBL is false; every other case clears flag so init reads
			// the resource itself.
			if(BookwormMain.CMF_INFO.containsKey(resource.method_12836())) {
				if(BookwormMain.CMF_INFO.get(resource.method_12836()) != null && !BookwormMain.CMF_INFO.get(resource.method_12836()).cmfOTBL) {
					try {
						// The result is closed at once; the call is there so that a missing .tbl throws
						// IOException and falls through to the .cmf loader. replace swaps every
						// ".cmf" in the whole id, the namespace included.
						class_310.method_1551().method_1478().method_14486(new class_2960(resource.toString().replace(".cmf", ".tbl"))).close();
	
						initTBL(new class_2960(resource.toString().replace(".cmf", ".tbl")));
					}
					catch(IOException e) {
						flag = false;
					}
				}
				else {
					flag = false;
				}
			}
			else {
				flag = false;
			}
			// flag stays true only when the .tbl probe succeeded, so exactly one loader runs for
			// this resource.
			if(!flag) {
				init(resource);
			}
		}
		// Must run after loading and before NO_PART is appended, so renderedParts holds just the
		// cubes the loader marked top-level.
		for(ModelPart part : parts) {
			if(part.topLevel) {
				renderedParts.add(part);
			}
		}
		// NO_PART gets its renderer only here, after all lookups made during loading, and it is
		// kept out of renderedParts so it is never drawn.
		NO_PART.topLevel = false;
		NO_PART.part = new BookwormModelRenderer(this, "NO_PART");
		parts.add(NO_PART);
		save();
	}

	public enum ModelMarker {
		TBL, CMF, BKM;
	}

	/**
	 * Loads from an already open stream in the format named by marker; loaded stays null because
	 * no resource is known. The steps after loading match the resource constructor.
	 */
	public ModelCMF(InputStream stream, ModelMarker marker) {
		boolean flag = true;
		if(marker.equals(ModelMarker.TBL)) {
			initTBL(stream);
		}
		else if(marker.equals(ModelMarker.BKM)) {
			initBKM(stream);
		}
		else if(marker.equals(ModelMarker.CMF)) {
			init(stream);
		}
		for(ModelPart part : parts) {
			if(part.topLevel) {
				renderedParts.add(part);
			}
		}
		NO_PART.topLevel = false;
		NO_PART.part = new BookwormModelRenderer(this, "NO_PART");
		parts.add(NO_PART);
		save();
	}

	/**
	 * Reads the first zip entry whose name ends in .json, parses it with Gson and builds one
	 * top-level part per element of cubes, descending into each cube's children. If no such entry
	 * exists, information stays empty. Only IOException is caught here, so missing keys or wrong
	 * JSON types throw out to the caller.
	 */
	private final void initTBL(InputStream stream) {
		try {
			String information = "";
			byte[] buffer = new byte[1024];
			ZipArchiveInputStream zip = new ZipArchiveInputStream(stream);

			try {
				ZipArchiveEntry entry;
				while((entry = zip.getNextZipEntry()) != null) {
					if(entry.getName().endsWith(".json")) {
						int len;
						// The entry is copied to temp.json in the working directory, read back as
						// UTF-8 and deleted; break stops at the first match, so later .json
						// entries are ignored.
						File tempFile = new File("temp.json");
						FileOutputStream fos = new FileOutputStream(tempFile);
						while((len = zip.read(buffer)) > 0) {
							fos.write(buffer, 0, len);
						}
						fos.close();

						information = FileUtils.readFileToString(tempFile, Charsets.UTF_8);

						tempFile.delete();
						break;
					}
				}
			}
			finally {
				zip.close();
			}

			JsonObject jo = (JsonObject) new JsonParser().parse(information);

			// Only prints a message: loading still goes on and reads the cubes array.
			if(jo.has("cubeGroups") && jo.get("cubeGroups").getAsJsonArray().size() >= 1) {
				System.err.printf("There was an error loading %s! The model cannot have cubeGroups", stream);
			}

			this.textureHeight = jo.get("textureHeight").getAsInt();
			this.textureWidth = jo.get("textureWidth").getAsInt();

			JsonArray cubes = jo.get("cubes").getAsJsonArray();
			for(int i = 0; i < cubes.size(); i++) {
				JsonObject ob = cubes.get(i).getAsJsonObject();

				String name = ob.get("name").getAsString();

				JsonArray txOffset = ob.get("txOffset").getAsJsonArray();
				JsonArray rotation = ob.get("rotation").getAsJsonArray();
				JsonArray offset = ob.get("offset").getAsJsonArray();
				JsonArray position = ob.get("position").getAsJsonArray();
				JsonArray dimensions = ob.get("dimensions").getAsJsonArray();

				ModelPart part = new ModelPart();
				part.part = new BookwormModelRenderer(this, txOffset.get(0).getAsInt(), txOffset.get(1).getAsInt(), name);
				part.part.mirror = ob.get("txMirror").getAsBoolean();
				part.part.setPivot((float) position.get(0).getAsDouble(), (float) position.get(1).getAsDouble(), (float) position.get(2).getAsDouble());
				part.part.addCuboid((float) offset.get(0).getAsDouble(), (float) offset.get(1).getAsDouble(), (float) offset.get(2).getAsDouble(), dimensions.get(0).getAsInt(), dimensions.get(1).getAsInt(), dimensions.get(2).getAsInt(), 0.0F);
				// Rotations are stored in degrees and converted to radians, e.g. 90 becomes about
				// 1.5708 and 180 about 3.1416.
				part.part.pitch = (float) Math.toRadians(rotation.get(0).getAsDouble());
				part.part.yaw = (float) Math.toRadians(rotation.get(1).getAsDouble());
				part.part.roll = (float) Math.toRadians(rotation.get(2).getAsDouble());
				part.topLevel = true;
				parts.add(part);
				// Children are loaded right after their parent, depth first, so parts keeps every
				// parent ahead of its descendants.
				recurse(part, ob.get("children").getAsJsonArray(), name);
			}
		}
		catch(IOException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Catches any exception from opening or parsing; loaded is set only when initTBL(stream)
	 * returns, which it also does after catching an IOException itself.
	 */
	private final void initTBL(class_2960 resource) {
		try {
			this.initTBL(BookwormUtils.getStream(resource));
			loaded = resource;
		}
		catch(Exception e1) {
			e1.printStackTrace();
		}

	}

	/**
	 * Reads each cube the same way as initTBL, but marks the part non-top-level and attaches it to
	 * parentPart's renderer before reading its own children.
	 */
	private final void recurse(ModelPart parentPart, JsonArray chil, String parent) {
		for(int i = 0; i < chil.size(); i++) {
			JsonObject ob = chil.get(i).getAsJsonObject();

			String name = ob.get("name").getAsString();

			JsonArray txOffset = ob.get("txOffset").getAsJsonArray();
			JsonArray rotation = ob.get("rotation").getAsJsonArray();
			JsonArray offset = ob.get("offset").getAsJsonArray();
			JsonArray position = ob.get("position").getAsJsonArray();
			JsonArray dimensions = ob.get("dimensions").getAsJsonArray();

			ModelPart part = new ModelPart();
			part.part = new BookwormModelRenderer(this, txOffset.get(0).getAsInt(), txOffset.get(1).getAsInt(), name);
			part.part.mirror = ob.get("txMirror").getAsBoolean();
			part.part.setPivot((float) position.get(0).getAsDouble(), (float) position.get(1).getAsDouble(), (float) position.get(2).getAsDouble());
			part.part.addCuboid((float) offset.get(0).getAsDouble(), (float) offset.get(1).getAsDouble(), (float) offset.get(2).getAsDouble(), dimensions.get(0).getAsInt(), dimensions.get(1).getAsInt(), dimensions.get(2).getAsInt(), 0.0F);
			part.part.pitch = (float) Math.toRadians(rotation.get(0).getAsDouble());
			part.part.yaw = (float) Math.toRadians(rotation.get(1).getAsDouble());
			part.part.roll = (float) Math.toRadians(rotation.get(2).getAsDouble());
			part.topLevel = false;
			parts.add(part);
			parentPart.part.addChild(part.part);

			recurse(part, ob.get("children").getAsJsonArray(), name);
		}
	}

	/**
	 * Uses the same zip handling as initTBL, but takes the first entry ending in .bkm and reads a
	 * flat cubes array with short keys (th, tw, rot, off, pos, box, txo, txm, par). The hierarchy
	 * comes from each cube's par name instead of nested children arrays.
	 */
	private final void initBKM(InputStream stream) {
		try {
			String information = "";
			byte[] buffer = new byte[1024];
			ZipArchiveInputStream zip = new ZipArchiveInputStream(stream);

			try {
				ZipArchiveEntry entry;
				while((entry = zip.getNextZipEntry()) != null) {
					if(entry.getName().endsWith(".bkm")) {
						int len;
						File tempFile = new File("temp.json");
						FileOutputStream fos = new FileOutputStream(tempFile);
						while((len = zip.read(buffer)) > 0) {
							fos.write(buffer, 0, len);
						}
						fos.close();

						information = FileUtils.readFileToString(tempFile, Charsets.UTF_8);

						tempFile.delete();
						break;
					}
				}
			}
			finally {
				zip.close();
			}

			JsonObject jo = (JsonObject) new JsonParser().parse(information);

			this.textureHeight = jo.get("th").getAsInt();
			this.textureWidth = jo.get("tw").getAsInt();

			JsonArray cubes = jo.get("cubes").getAsJsonArray();
			for(int i = 0; i < cubes.size(); i++) {
				JsonObject ob = cubes.get(i).getAsJsonObject();

				String name = ob.get("name").getAsString();

				JsonArray rotation = ob.get("rot").getAsJsonArray();
				JsonArray offset = ob.get("off").getAsJsonArray();
				JsonArray position = ob.get("pos").getAsJsonArray();
				JsonArray dimensions = ob.get("box").getAsJsonArray();
				JsonArray txOffset = ob.get("txo").getAsJsonArray();

				ModelPart part = new ModelPart();
				part.part = new BookwormModelRenderer(this, txOffset.get(0).getAsInt(), txOffset.get(1).getAsInt(), name);
				part.part.setPivot(position.get(0).getAsFloat(), position.get(1).getAsFloat(), position.get(2).getAsFloat());
				part.part.addCuboid((float) offset.get(0).getAsDouble(), (float) offset.get(1).getAsDouble(), (float) offset.get(2).getAsDouble(), dimensions.get(0).getAsInt(), dimensions.get(1).getAsInt(), dimensions.get(2).getAsInt(), 0.0F);
				part.part.mirror = ob.get("txm").getAsBoolean();
				part.part.pitch = (float) Math.toRadians(rotation.get(0).getAsDouble());
				part.part.yaw = (float) Math.toRadians(rotation.get(1).getAsDouble());
				part.part.roll = (float) Math.toRadians(rotation.get(2).getAsDouble());

				// par holds the literal text null for a root cube, not a JSON null.
				if(ob.get("par").getAsString().equals("null")) {
					part.topLevel = true;
				}
				else {
					// The parent is looked up among the parts added so far, so in the cubes array
					// a parent must appear before its children.
					this.getPartFromName(ob.get("par").getAsString()).part.addChild(part.part);
					part.topLevel = false;
				}

				parts.add(part);
			}
		}
		catch(IOException e) {
			e.printStackTrace();
		}
	}

	private final void initBKM(class_2960 resource) {
		try {
			this.initBKM(BookwormUtils.getStream(resource));
			loaded = resource;
		}
		catch(Exception e1) {
			e1.printStackTrace();
		}

	}

	/**
	 * Decodes every zip entry but keeps only the last entry's text. Its first two lines give
	 * texture width and then height as key=value; after that, each line starting with p describes
	 * one cube and all other lines are skipped.
	 */
	private final void init(InputStream stream) {
		try {
			byte[] buffer = new byte[1024];
			ZipArchiveInputStream zip = new ZipArchiveInputStream(stream);
			String information = "";
			try {
				ZipArchiveEntry entry = zip.getNextZipEntry();
				while(entry != null) {
					int len;
					ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

					while((len = zip.read(buffer)) > 0) {
						outputStream.write(buffer, 0, len);
					}

					byte[] ba = new byte[outputStream.toByteArray().length];
					int index = 0;
					for(byte b : outputStream.toByteArray()) {
						// Each byte has 7 subtracted, wrapping within the byte range, before the
						// bytes are decoded as UTF-8; e.g. 0x41 becomes 0x3A.
						ba[index] = (byte) (b - 7);
						index++;
					}

					ByteArrayOutputStream beag = new ByteArrayOutputStream();
					beag.write(ba);
					information = beag.toString(String.valueOf(Charsets.UTF_8));

					// information is overwritten on every pass, so with several entries only the
					// last decoded entry is parsed.
					entry = zip.getNextZipEntry();

					outputStream.close();
				}

			}
			finally {
				zip.close();
			}
			Scanner in = new Scanner(information);

			// Only the text after the first = is used, so key names are not checked; width must
			// come first, then height.
			int textureWidth = Integer.parseInt(in.nextLine().split("=")[1]);
			int textureHeight = Integer.parseInt(in.nextLine().split("=")[1]);

			this.textureWidth = textureWidth;
			this.textureHeight = textureHeight;

			while(in.hasNextLine()) {
				String line = in.nextLine();
				// Expected form: p;name;dx,dy,dz;px,py,pz;ox,oy,oz;rx,ry,rz;u,v;mirror;parent. For
				// p;head;8,8,8;0.0,-4.0,0.0;-4.0,-8.0,-4.0;0.0,90.0,0.0;0,0;false;null, the name
				// is head and the size is 8x8x8. The pivot is (0,-4,0), the box offset (-4,-8,-4),
				// yaw 90 degrees and texture offset (0,0), with no mirroring and no parent.
				if(line.startsWith("p")) {
					int[] txo = new int[2];
					double[] r = new double[3];
					double[] o = new double[3];
					double[] p = new double[3];
					int[] d = new int[3];
					String name = line.split(";")[1].split(";")[0];
					// The 3 skips the leading p and the two semicolons around the name, so the
					// first field must be exactly one character: with head, substring(7) leaves
					// 8,8,8;0.0,...
					line = line.substring(name.length() + 3);
					d[0] = Integer.valueOf(line.substring(0, line.indexOf(",")));
					// After a whole number the cursor moves by the length of its Java string form;
					// after a decimal value it moves past the separator that ends it, so "2" and
					// "2.0" both read.
					line = line.substring((d[0] + "").length() + 1);
					d[1] = Integer.valueOf(line.substring(0, line.indexOf(",")));
					line = line.substring((d[1] + "").length() + 1);
					d[2] = Integer.valueOf(line.substring(0, line.indexOf(";")));
					line = line.substring((d[2] + "").length() + 1);
					p[0] = Double.valueOf(line.substring(0, line.indexOf(",")));
					line = line.substring(line.indexOf(",") + 1);
					p[1] = Double.valueOf(line.substring(0, line.indexOf(",")));
					line = line.substring(line.indexOf(",") + 1);
					p[2] = Double.valueOf(line.substring(0, line.indexOf(";")));
					line = line.substring(line.indexOf(";") + 1);
					o[0] = Double.valueOf(line.substring(0, line.indexOf(",")));
					line = line.substring(line.indexOf(",") + 1);
					o[1] = Double.valueOf(line.substring(0, line.indexOf(",")));
					line = line.substring(line.indexOf(",") + 1);
					o[2] = Double.valueOf(line.substring(0, line.indexOf(";")));
					line = line.substring(line.indexOf(";") + 1);
					r[0] = Double.valueOf(line.substring(0, line.indexOf(",")));
					line = line.substring(line.indexOf(",") + 1);
					r[1] = Double.valueOf(line.substring(0, line.indexOf(",")));
					line = line.substring(line.indexOf(",") + 1);
					r[2] = Double.valueOf(line.substring(0, line.indexOf(";")));
					line = line.substring(line.indexOf(";") + 1);
					txo[0] = Integer.valueOf(line.substring(0, line.indexOf(",")));
					line = line.substring((txo[0] + "").length() + 1);
					txo[1] = Integer.valueOf(line.substring(0, line.indexOf(";")));
					line = line.substring((txo[1] + "").length() + 1);
					boolean txMirror = Boolean.valueOf(line.substring(0, line.indexOf(";")));
					line = line.substring((txMirror + "").length() + 1);
					// Whatever remains after the mirror flag is the parent's name, or the text
					// null for a root part.
					String parent = line;

					ModelPart part = new ModelPart();

					part.part = new BookwormModelRenderer(this, txo[0], txo[1], name);
					part.part.mirror = txMirror;
					part.part.setPivot((float) p[0], (float) p[1], (float) p[2]);
					part.part.addCuboid((float) o[0], (float) o[1], (float) o[2], d[0], d[1], d[2], 0.0F);
					part.part.pitch = (float) Math.toRadians(r[0]);
					part.part.yaw = (float) Math.toRadians(r[1]);
					part.part.roll = (float) Math.toRadians(r[2]);
					if(parent.equals("null")) {
						part.topLevel = true;
						parts.add(part);
					}
					else {
						part.topLevel = false;
						// As in initBKM, the parent must already be in parts, so a child line must
						// come after its parent's line.
						getPartFromName(parent).part.addChild(part.part);

						parts.add(part);
					}
				}

			}
			in.close();
		}
		catch(IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Follows the same pattern as the other resource loaders: any exception is printed and loaded
	 * is then left unset.
	 */
	private final void init(class_2960 resource) {
		try {
			InputStream stream = BookwormUtils.getStream(resource);
			this.init(stream);
			loaded = resource;
		}
		catch(Exception e1) {
			e1.printStackTrace();
		}
	}

	/**
	 * The factory receives this fully loaded model, so it can resolve parts by name; returns this
	 * for chaining.
	 */
	public BookwormModelBase setAnimator(Function<ModelCMF, CMFAnimator> func) {
		this.animator = func.apply(this);
		return this;
	}

	/**
	 * Same as setAnimator but for the rig; the overload below takes a ready-made rig instead of a
	 * factory.
	 */
	public BookwormModelBase setRig(Function<ModelCMF, CMFRig> func) {
		this.rig = func.apply(this);
		return this;
	}

	public BookwormModelBase setRig(CMFRig rig) {
		this.rig = rig;
		return this;
	}

	public CMFRig getRig() {
		return this.rig;
	}

	/**
	 * Without a rig, searches the renderers from getParts() by boxName; with one, asks the rig.
	 * Either way a miss yields NO_PART.part instead of null.
	 */
	@NonnullDefault
	public BookwormModelRenderer getPartFromRig(String rigName) {
		if(this.rig == null) {
			for(BookwormModelRenderer part : this.getParts()) {
				if(part.boxName.equals(rigName)) {
					return part;
				}
			}
			return NO_PART.part;
		}
		else {
			BookwormModelRenderer part = this.rig.getPartByRig(rigName);
			return part == null ? NO_PART.part : part;
		}
	}

	/**
	 * Returns a reloaded copy rather than the same parts; see the private constructor.
	 */
	@Override
	public ModelCMF clone() {
		return new ModelCMF(this);
	}

	/**
	 * Compares each renderer's boxName and returns the first match in load order, so with
	 * duplicate names the earliest part wins; unknown names give NO_PART.
	 */
	@NonnullDefault
	public ModelPart getPartFromName(String name) {
		for(ModelPart part : parts) {
			if(part.part.boxName.equals(name)) {
				return part;
			}
		}
		return NO_PART;
	}

	/**
	 * renderedParts already holds only top-level parts; the topLevel check also skips any whose
	 * flag was later set to false.
	 */
	@Override
	public void render(class_4587 matrices, class_4588 vertexConsumer, int light, int overlay, float red, float green, float blue, float alpha) {
		renderedParts.forEach(modelPart -> {
			if(modelPart.topLevel)
				modelPart.part.render(matrices, vertexConsumer, light, overlay, red, green, blue, alpha);
		});
	}

	@Override
	public void animateModel(class_1297 entity, float limbAngle, float limbDistance, float tickDelta, float headYaw, float headPitch) {
		super.animateModel(entity, limbAngle, limbDistance, tickDelta, headYaw, headPitch);
		// Runs after the base class's animateModel and only when an animator was set; it receives
		// entity.field_6012 as its third argument and a fixed 1.0F.
		if(animator != null)
			animator.setRotationAngles(limbAngle, limbDistance, entity.field_6012, headYaw, headPitch, 1.0F, entity);
	}

}
