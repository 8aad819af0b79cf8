package net.zalvaza.bookworm.util;

public class BookwormUtils {

	/**
	 * Joins the words of a camel-case name with "_": ModelAnkheg gives Model_Ankheg.
	 */
	public static String splitCamelCase(String name) {
		return name.replaceAll("(?<=[a-z0-9])(?=[A-Z])|(?<=[A-Z])(?=[A-Z][a-z])", "_");
	}
}
