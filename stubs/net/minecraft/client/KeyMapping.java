// Stand-in of Minecraft.
package net.minecraft.client;

import java.util.*;

public class KeyMapping {
	/** The registered mappings by GLFW key code. */
	public static final Map<Integer, KeyMapping> MAP = new HashMap<>();
	public final int key;
	private int clickCount;

	public KeyMapping(String name, int key, String category) {
		this.key = key;
	}

	public void m_7249_(boolean isDown) {
	}

	public boolean m_90859_() {
		if (clickCount == 0)
			return false;
		clickCount--;
		return true;
	}

	/**
	 * A down also counts a click here; Minecraft's set does not.
	 */
	public static void set(int key, boolean isDown) {
		KeyMapping mapping = MAP.get(key);
		if (mapping != null) {
			if (isDown)
				mapping.clickCount++;
			mapping.m_7249_(isDown);
		}
	}
}
