// Stand-in of Minecraft.
package net.minecraft.server;

import java.util.*;

import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;

public class ServerAdvancementManager {
	public static final Map<ResourceLocation, Advancement> ADVANCEMENTS = new HashMap<>();

	public Advancement m_136041_(ResourceLocation id) {
		return ADVANCEMENTS.get(id);
	}
}
