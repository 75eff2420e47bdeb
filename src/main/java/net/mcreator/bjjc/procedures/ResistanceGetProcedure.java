/*
 * Estimates the damage an entity takes from amount after its armor, toughness and one effect, and
 * returns 0 for a null entity. The armor reduction is max(armor × 0.008, armor × 0.04 − amount /
 * (50 + toughness × 6.25)). Each amplifier level of the effect then removes another 20%.
 */
package net.mcreator.bjjc.procedures;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class ResistanceGetProcedure {
	public static double execute(Entity entity, double amount) {
		if (entity == null)
			return 0;
		double extended_damage = 0;
		double Player_Toughness = 0;
		double Player_Armor = 0;
		double Filter_Item_Damage = 0;
		extended_damage = amount;
		Player_Toughness = (entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21204_().m_22171_(Attributes.f_22285_)
				? _livEnt0.m_21051_(Attributes.f_22285_).m_22135_()
				: 0);
		Player_Armor = (entity instanceof LivingEntity _livEnt6 && _livEnt6.m_21204_().m_22171_(Attributes.f_22284_)
				? _livEnt6.m_21051_(Attributes.f_22284_).m_22135_()
				: 0);
		// Armour-based reduction, capped at 80%
		Filter_Item_Damage = Math.min(0.8, Math.max(Player_Armor * 0.008, Player_Armor * 0.04 - extended_damage / (50 + Player_Toughness * 6.25)));
		extended_damage = extended_damage * Math.min(1, 1 - Filter_Item_Damage);
		if ((entity instanceof LivingEntity _livEnt27 && _livEnt27.m_21023_(MobEffects.f_19606_))) {
			extended_damage = Math.max(0,
					extended_damage * (1 - ((entity instanceof LivingEntity _livEnt34 && _livEnt34.m_21023_(MobEffects.f_19606_) ? _livEnt34.m_21124_(MobEffects.f_19606_).m_19564_() : 0) + 1)
							* 0.2));
		}
		return extended_damage;
	}
}
