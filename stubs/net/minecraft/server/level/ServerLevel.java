// Stand-in of Minecraft.
package net.minecraft.server.level;

import java.util.*;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
	private final MinecraftServer server;
	public final List<Entity> entities = new ArrayList<>();

	public ServerLevel(MinecraftServer server) {
		super(false);
		this.server = server;
	}

	@Override
	public MinecraftServer m_7654_() {
		return server;
	}

	/**
	 * Posts no join event, unlike Forge's EntityJoinLevelEvent.
	 */
	public void addFreshEntity(Entity entity) {
		entities.add(entity);
	}

	public void tick() {
		for (Entity entity : List.copyOf(entities)) {
			entity.f_19797_++;
			entity.tick();
		}
	}
}
