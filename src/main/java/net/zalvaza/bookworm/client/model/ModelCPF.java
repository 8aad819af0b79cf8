/*
 * Reads per-part transform data from a resource in the same zipped, byte-shifted line format as
 * the ModelCMF text loader, but with no texture fields. Each line starting with p yields a
 * ModelRendererInfo holding name, size, pivot, box offset and rotation, and these are kept in
 * parts in read order. Lookups by name return the first match or the empty NO_PART, and clone
 * reloads the same resource for the same ModelCMF.
 */
package net.zalvaza.bookworm.client.model;

import com.google.common.base.Charsets;
import com.google.common.collect.Lists;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Scanner;
import java.util.stream.Collectors;

import net.minecraft.class_2960;
import net.zalvaza.bookworm.client.animation.part.BookwormModelBase;
import net.zalvaza.bookworm.util.BookwormUtils;

import org.apache.commons.compress.archivers.zip.ZipArchiveEntry;
import org.apache.commons.compress.archivers.zip.ZipArchiveInputStream;
import org.lwjgl.system.NonnullDefault;

public class ModelCPF extends BookwormModelBase {
	protected final List<ModelRendererInfo> parts = Lists.newArrayList();
	protected List<ModelRendererInfo> rigParts = Lists.newArrayList();
	private CMFAnimator animator;
	private CMFRig rig;
	private ModelRendererInfo NO_PART = new ModelRendererInfo();
	private class_2960 loaded = null;
	/**
	 * Model this data is paired with; assigned after init runs and passed on unchanged by clone.
	 */
	private final ModelCMF CMF_MODEL;

	private ModelCPF(ModelCMF cmf, ModelCPF use) {
		this(cmf, use.loaded);
	}

	public ModelCPF(ModelCMF cmf, class_2960 resource) {
		init(resource);
		CMF_MODEL = cmf;
	}

	/**
	 * Names of the entries in rigParts, in list order; an empty list gives an empty result.
	 */
	public List<String> getPlayedParts() {
		return rigParts.stream().map(e -> e.name).collect(Collectors.toList());
	}

	/**
	 * Unlike the ModelCMF text loader, this reads no texture header; only lines starting with p
	 * are used, and only their first five fields.
	 */
	private final void init(class_2960 resource) {
		try {
			InputStream stream = BookwormUtils.getStream(resource);
			loaded = resource;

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
						ba[index] = (byte) (b - 7);
						index++;
					}

					ByteArrayOutputStream beag = new ByteArrayOutputStream();
					beag.write(ba);
					information = beag.toString(Charsets.UTF_8.toString());

					entry = zip.getNextZipEntry();

					outputStream.close();
				}

			}
			finally {
				zip.close();
			}
			Scanner in = new Scanner(information);

			while(in.hasNextLine()) {
				String line = in.nextLine();
				if(line.startsWith("p")) {
					int[] txo = new int[2];
					double[] r = new double[3];
					double[] o = new double[3];
					double[] p = new double[3];
					int[] d = new int[3];
					// Uses the same field layout and one-character first field as ModelCMF; the
					// texture offset, mirror flag and parent after the rotation are not read.
					String name = line.split(";")[1].split(";")[0];
					line = line.substring(name.length() + 3);
					d[0] = Integer.valueOf(line.substring(0, line.indexOf(",")));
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

					ModelRendererInfo part = new ModelRendererInfo();
					part.name = name;
					// Rotation stays in degrees here, whereas ModelCMF converts it to radians.
					part.rotation = r;
					part.rotationPoint = p;
					part.offset = o;
					part.dimension = d;
					parts.add(part);
				}
			}
			in.close();
		}
		catch(IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Holder whose public arrays are assigned by reference; a fresh instance has a null name and
	 * all-zero values.
	 */
	public static class ModelRendererInfo {
		public String name;
		public double[] rotationPoint = new double[3];
		public double[] offset = new double[3];
		public int[] dimension;
		public double[] rotation = new double[3];

		public ModelRendererInfo() {
			dimension = new int[3];
		}
	}

	/**
	 * Reloads from loaded rather than copying the parsed parts.
	 */
	@Override
	public ModelCPF clone() {
		return new ModelCPF(CMF_MODEL, this);
	}

	/**
	 * Behaves the same as getInfoByName: it returns the first part whose name matches and NO_PART
	 * otherwise, never null.
	 */
	@NonnullDefault
	public ModelRendererInfo getPartFromName(String name) {
		for(ModelRendererInfo part : parts) {
			if(part.name.equals(name)) {
				return part;
			}
		}
		return NO_PART;
	}

	public ModelRendererInfo getInfoByName(String name) {
		for(ModelRendererInfo part : parts) {
			if(part.name.equals(name)) {
				return part;
			}
		}
		return NO_PART;
	}
}
