// Stand-in of Minecraft.
package net.minecraft.nbt;

public class CompoundTag extends java.util.HashMap<String, Object> {
	public boolean m_128471_(String key) {
		// Only Boolean.TRUE counts.
		return Boolean.TRUE.equals(get(key));
	}
}
