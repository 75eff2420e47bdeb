// Stand-in of Minecraft.
package net.minecraft.server.level;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ServerPlayer extends Player {
	private final PlayerAdvancements advancements = new PlayerAdvancements();

	public ServerPlayer(EntityType<?> type, Level level) {
		super(type, level);
	}

	public PlayerAdvancements m_8960_() {
		return advancements;
	}

	/**
	 * actionBar is ignored; Minecraft shows those above the hotbar.
	 */
	@Override
	public void m_5661_(Component message, boolean actionBar) {
		Minecraft client = Minecraft.of(this);
		if (client != null)
			client.show(message.getString());
	}
}
