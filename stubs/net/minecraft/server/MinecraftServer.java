// Stand-in of Minecraft.
package net.minecraft.server;

import net.minecraft.client.Minecraft;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class MinecraftServer {
	private final ServerLevel level = new ServerLevel(this);
	private final Commands commands = new Commands();
	private final ServerAdvancementManager advancements = new ServerAdvancementManager();

	public ServerLevel overworld() {
		return level;
	}

	public Commands m_129892_() {
		return commands;
	}

	public ServerAdvancementManager m_129889_() {
		return advancements;
	}

	/**
	 * Ticks only one level; Minecraft ticks every dimension between these events.
	 */
	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		level.tick();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
	}

	public ServerPlayer respawn(ServerPlayer old) {
		ServerPlayer player = (ServerPlayer) EntityType.f_20532_.create(level);
		// wasDeath is always true here.
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, old, true));
		level.entities.remove(old);
		level.addFreshEntity(player);
		Minecraft client = Minecraft.of(old);
		if (client != null)
			client.connection = player;
		return player;
	}
}
