// Stand-in of Minecraft.
package net.minecraft.world.level;

import java.util.*;

public class GameRules {
	public static final Map<String, Key<?>> RULES = new LinkedHashMap<>();

	public static <T> Key<T> m_46189_(String name, Category category, Type<T> type) {
		Key<T> key = new Key<>(name, category, type);
		// A duplicate name replaces the old key here; Minecraft throws.
		RULES.put(name, key);
		return key;
	}

	public enum Category {
		PLAYER
	}

	public record Key<T>(String name, Category category, Type<T> type) {
	}

	public record Type<T>(Object defaultValue) {
	}

	public static class BooleanValue {
		public static Type<BooleanValue> m_46250_(boolean defaultValue) {
			return new Type<>(defaultValue);
		}
	}

	public static class IntegerValue {
		public static Type<IntegerValue> m_46312_(int defaultValue) {
			return new Type<>(defaultValue);
		}
	}
}
