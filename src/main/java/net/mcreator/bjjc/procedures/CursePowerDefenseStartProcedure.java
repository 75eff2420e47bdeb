/*
 * Toggles curse power defense: if it is active it is removed, otherwise it is granted for 200
 * ticks unless the cooldown effect is present. Two checks can block both actions through the open
 * flag. One is a stun check that reads the entity's active-effect NBT through a command. The other
 * is holding the three effects tested below.
 */
package net.mcreator.bjjc.procedures;

import net.mcreator.bjjc.init.BjjcModMobEffects;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class CursePowerDefenseStartProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		boolean open = false;
		open = true;
		// Blocked while stunned, or while all three effects are active
		if ((executeCommandGetResult(entity, "data get entity @s ActiveEffects")).contains("\"jujutsucraft:stun\"")) {
			open = false;
		}
		// Only the full combination blocks; one or two of these effects alone leave open true.
		if (entity instanceof LivingEntity _livEnt8 && _livEnt8.m_21023_(MobEffects.f_19610_)) {
			if (entity instanceof LivingEntity _livEnt10 && _livEnt10.m_21023_(MobEffects.f_19613_)) {
				if (entity instanceof LivingEntity _livEnt12 && _livEnt12.m_21023_(MobEffects.f_19597_)) {
					open = false;
				}
			}
		}
		if (open) {
			// Removal ignores the cooldown; only a fresh grant checks it.
			if (entity instanceof LivingEntity _livEnt20 && _livEnt20.m_21023_(BjjcModMobEffects.CURSE_POWER_DEFENSE.get())) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(BjjcModMobEffects.CURSE_POWER_DEFENSE.get());
			} else if (!(entity instanceof LivingEntity _livEnt24 && _livEnt24.m_21023_(BjjcModMobEffects.CURSE_POWER_DEFENSE_COOLDOWN.get()))) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(Component.m_237115_("misc.bjjc.curse_power_defense_open").getString()), false);
				// The amplifier is floor((min(24, a) + 1) / 1.5), where a is the entity's
				// amplifier of the checked effect, or 0 without it. So a = 2 gives 2, and a of 24
				// or more gives 16. The effect is ambient with particles shown.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(BjjcModMobEffects.CURSE_POWER_DEFENSE.get(), 200, (int) Math.floor((Math.min(24, (entity instanceof LivingEntity _livEnt51 && _livEnt51.m_21023_(MobEffects.f_19600_)
							? _livEnt51.m_21124_(MobEffects.f_19600_).m_19564_()
							: 0)) + 1) / 1.5), true, true));
			}
		}
	}

	// Runs a command as the entity and collects its output text
	private static String executeCommandGetResult(Entity entity, String command) {
		// The anonymous source appends every message the command sends. On the client, or without
		// a server, nothing runs and the result is empty, so the stun check never blocks there.
		StringBuilder result = new StringBuilder();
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
