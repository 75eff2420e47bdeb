// Stand-in of Minecraft.
package net.minecraft.network.chat;

import java.util.*;

public class Component {
	/** The mods' en_us lang files. */
	public static final Map<String, String> LANG = new HashMap<>();
	private final String text;

	private Component(String text) {
		this.text = text;
	}

	public static Component m_237113_(String text) {
		return new Component(text);
	}

	/**
	 * Translated at creation; Minecraft translates when displayed.
	 */
	public static Component m_237115_(String key) {
		return new Component(LANG.getOrDefault(key, key));
	}

	public String getString() {
		return text;
	}
}
