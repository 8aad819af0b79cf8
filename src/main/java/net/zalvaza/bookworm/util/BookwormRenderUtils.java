package net.zalvaza.bookworm.util;

import java.awt.Color;

public class BookwormRenderUtils {

	/**
	 * Reads a hex colour such as "#FF8800" or "FF8800".
	 */
	public static Color hexToColor(String hex) {
		return Color.decode(hex.startsWith("#") ? hex : "#" + hex);
	}
}
