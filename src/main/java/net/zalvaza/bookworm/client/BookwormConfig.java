package net.zalvaza.bookworm.client;

import net.minecraftforge.common.config.Configuration;

public class BookwormConfig {

	public static Configuration config;

	// Animator background colour as a hex string
	public static String backGroundColor;
	// Mouse button that rotates the model in the animator
	public static int button;

	public static void init() {
		config.load();
		backGroundColor = config.getString("backGroundColor", "animator", "#2B2B2B", "Background colour of the animator (hex)");
		button = config.getInt("button", "animator", 1, 0, 2, "Mouse button that rotates the model (0 left, 1 right, 2 middle)");
		config.save();
	}
}
