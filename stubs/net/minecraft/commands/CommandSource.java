// Stand-in of Minecraft.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;

public interface CommandSource {
	/** Drops all output. */
	CommandSource f_80164_ = new CommandSource() {
	};

	/**
	 * Ignores the message here; Minecraft leaves this method abstract.
	 */
	default void m_213846_(Component message) {
	}

	default boolean m_6999_() {
		return false;
	}

	default boolean m_7028_() {
		return false;
	}

	default boolean m_6102_() {
		return false;
	}
}
