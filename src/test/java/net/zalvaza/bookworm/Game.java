package net.zalvaza.bookworm;

import java.awt.AWTException;
import java.awt.Robot;
import java.awt.event.InputEvent;
import java.io.File;
import java.nio.file.Files;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.zalvaza.bookworm.client.BookwormConfig;

import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.function.Executable;
import org.lwjgl.opengl.Display;

/**
 * Starts the game once through the example's host part and plays the user on its window with
 * java.awt.Robot; game ticks deliver the input.
 */
public final class Game {

	private static Minecraft mc;
	private static Robot robot;

	public static Minecraft start() {
		String arch = System.getProperty("os.arch");
		Assumptions.assumeTrue(System.getProperty("os.name").startsWith("Linux") && arch.matches("amd64|x86_64|x86|i386"),
				"LWJGL 2's natives exist for x86 Linux only: test skipped on " + arch);
		Assumptions.assumeTrue(System.getenv("DISPLAY") != null, "no X display: run the tests under xvfb-run");
		if (mc == null) {
			try {
				robot = new Robot();
			} catch (AWTException e) {
				throw new IllegalStateException(e);
			}
			mc = Main.launch(new File("run"));
		}
		mc.func_147108_a(null);
		mc.func_193033_an().visible.clear();
		ticks(1);
		return mc;
	}

	public static void ticks(int n) {
		for (int i = 0; i < n; ++i) {
			mc.tick();
		}
	}

	/** Lets the X server deliver what the robot did, then runs a few ticks. */
	private static void settle() {
		try {
			Thread.sleep(40);
		} catch (InterruptedException e) {
			throw new IllegalStateException(e);
		}
		ticks(2);
	}

	public static void move(int x, int y) {
		robot.mouseMove(Display.getX() + x, Display.getY() + y);
		settle();
	}

	public static void click(int x, int y) {
		move(x, y);
		robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
		settle();
		robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
		settle();
	}

	/** Clicks like click() and returns the strings drawn while the button was down (a short toast may be gone by the release on a slow machine). */
	public static java.util.List<String> clickDrawn(int x, int y) {
		move(x, y);
		robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
		settle();
		java.util.List<String> drawn = new java.util.ArrayList<>(mc.field_71466_p.drawn);
		robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
		settle();
		return drawn;
	}

	/** Drags with the right button from one point to another. */
	public static void rightDrag(int x, int y, int toX, int toY) {
		move(x, y);
		robot.mousePress(InputEvent.BUTTON3_DOWN_MASK);
		settle();
		move(toX, toY);
		robot.mouseRelease(InputEvent.BUTTON3_DOWN_MASK);
		settle();
	}

	public static void wheel(int x, int y, int notches) {
		move(x, y);
		robot.mouseWheel(notches);
		settle();
	}

	/** Presses and releases a key given as a java.awt.event.KeyEvent code. */
	public static void key(int awtKey) {
		robot.keyPress(awtKey);
		settle();
		robot.keyRelease(awtKey);
		settle();
	}

	/**
	 * Presses and releases each key in turn, then lets them all arrive at once (key() waits after every event). The pause
	 * between keys keeps LWJGL from taking a release and the next press of the same key at one time for an X auto-repeat.
	 */
	public static void keys(int... awtKeys) {
		for (int k : awtKeys) {
			robot.keyPress(k);
			robot.keyRelease(k);
			robot.delay(10);
		}
		settle();
	}

	/** Types digits, '.' and '-'. */
	public static void type(String text) {
		for (char c : text.toCharArray()) {
			key(c == '.' ? java.awt.event.KeyEvent.VK_PERIOD : c == '-' ? java.awt.event.KeyEvent.VK_MINUS : c);
		}
	}

	/** Runs the body with a line of the config file replaced, then puts the file back. */
	public static void withConfig(String line, String replacement, Executable body) throws Throwable {
		File config = BookwormConfig.config.getConfigFile();
		byte[] saved = Files.readAllBytes(config.toPath());
		try {
			Files.write(config.toPath(), new String(saved, "UTF-8").replaceAll(line, replacement).getBytes("UTF-8"));
			body.execute();
		} finally {
			Files.write(config.toPath(), saved);
		}
	}

	/** Whether the last drawn frame showed a string containing the text. */
	public static boolean shows(String text) {
		for (String s : mc.field_71466_p.drawn) {
			if (s.contains(text)) {
				return true;
			}
		}
		return false;
	}
}
