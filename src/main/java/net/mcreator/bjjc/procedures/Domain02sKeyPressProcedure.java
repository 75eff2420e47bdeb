/*
 * Toggles the player capability field de2check between 0 and 1 and sends players an open or close
 * message on the server. It does nothing while the entity's active-effect NBT, read by running a
 * data command, names the domain expansion effect. Any other de2check value is left unchanged.
 */
package net.mcreator.bjjc.procedures;

import net.mcreator.bjjc.network.BjjcModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class Domain02sKeyPressProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Toggles the second domain mode unless a domain expansion is active
		if (!(executeCommandGetResult(entity, "data get entity @s ActiveEffects")).contains("\"jujutsucraft:domain_expansion\"")) {
			// Reads fall back through orElseGet to a fresh PlayerVariables when the capability is
			// missing. Writes use ifPresent, so an entity without the capability is never changed.
			if ((entity.getCapability(BjjcModVariables.PLAYER_VARIABLES).orElseGet(BjjcModVariables.PlayerVariables::new)).de2check == 0) {
				{
					double _setval = 1;
					// The value sits in its own local because the lambda can only capture
					// effectively final variables.
					entity.getCapability(BjjcModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
						capability.de2check = _setval;
						capability.markSyncDirty();
					});
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(Component.m_237115_("misc.bjjc.02domain_mode_open").getString()), false);
			} else if ((entity.getCapability(BjjcModVariables.PLAYER_VARIABLES).orElseGet(BjjcModVariables.PlayerVariables::new)).de2check == 1) {
				{
					double _setval = 0;
					entity.getCapability(BjjcModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
						capability.de2check = _setval;
						capability.markSyncDirty();
					});
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(Component.m_237115_("misc.bjjc.02domain_mode_close").getString()), false);
			}
		}
	}

	// Runs a command as the entity and collects its output text
	private static String executeCommandGetResult(Entity entity, String command) {
		StringBuilder result = new StringBuilder();
		// On the client the command does not run, and the empty result lets the toggle go ahead.
		if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
			entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(new CommandSource() {
				@Override
				public void m_213846_(Component message) {
					result.append(message.getString());
				}

				@Override
				public boolean m_6999_() {
					return true;
				}

				@Override
				public boolean m_7028_() {
					return true;
				}

				@Override
				public boolean m_6102_() {
					return false;
				}
			}, entity.m_20182_(), entity.m_20155_(), entity.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4, entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
					command);
		return result.toString();
	}
}
