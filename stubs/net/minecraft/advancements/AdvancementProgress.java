// Stand-in of Minecraft.
package net.minecraft.advancements;

public record AdvancementProgress(boolean done) {
	public boolean m_8193_() {
		return done;
	}
}
