/*
 * Ends curse power defense for an entity. On the server a player gets the closing message, and any
 * living entity gets a 200-tick cooldown effect with particles and icon hidden. The CPD timer is
 * then set to 0.
 */
package net.mcreator.bjjc.procedures;

import net.mcreator.bjjc.init.BjjcModAttributes;
import net.mcreator.bjjc.init.BjjcModMobEffects;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class CursePowerDefenseEndProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_(Component.m_237115_("misc.bjjc.curse_power_defense_close").getString()), false);
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(BjjcModMobEffects.CURSE_POWER_DEFENSE_COOLDOWN.get(), 200, 0, false, false));
		// Resetting here starts the next activation's random loss check from zero.
		if (entity instanceof LivingEntity _livEnt12 && _livEnt12.m_21204_().m_22171_(BjjcModAttributes.CPD_TIMER.get()))
			_livEnt12.m_21051_(BjjcModAttributes.CPD_TIMER.get()).m_22100_(0);
	}
}
