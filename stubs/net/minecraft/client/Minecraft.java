// Stand-in of Minecraft.
package net.minecraft.client;

import java.util.*;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class Minecraft {
	private static Minecraft instance;
	/**
	 * A fixed Player in its own Level; Minecraft's field is null until a world is joined.
	 */
	public final Player f_91074_ = new Player(EntityType.f_20532_, new Level(true));
	public Object f_91080_;
	/** The server's player that this client plays as. */
	public ServerPlayer connection;
	public final List<String> chat = new ArrayList<>();

	public Minecraft(ServerPlayer connection) {
		this.connection = connection;
		instance = this;
	}

	public static Minecraft m_91087_() {
		return instance;
	}

	/** The client that plays as this server player, or null. */
	public static Minecraft of(ServerPlayer player) {
		return instance != null && instance.connection == player ? instance : null;
	}

	public void tick() {
		for (TickEvent.Phase phase : TickEvent.Phase.values())
			MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(phase));
	}

	public void show(String line) {
		chat.add(line);
		System.out.println("[chat] " + line);
	}
}
