// Stand-in of Minecraft.
package net.minecraft.server;

import java.util.*;

import net.minecraft.advancements.*;

public class PlayerAdvancements {
	private final Set<Advancement> done = new HashSet<>();

	public AdvancementProgress m_135996_(Advancement advancement) {
		return new AdvancementProgress(done.contains(advancement));
	}

	/**
	 * Completes it at once, without criteria.
	 */
	public void award(Advancement advancement) {
		done.add(advancement);
	}
}
