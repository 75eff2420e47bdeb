/*
 * Beneficial effect that drives the curse power defense. Because m_6584_ returns true for any
 * duration and amplifier, m_6742_ runs CursePowerDefenseAffect3Procedure on every tick the effect
 * is active. When the effect is removed, the base removal logic runs first and then
 * CursePowerDefenseEndProcedure.
 */
package net.mcreator.bjjc.potion;

import net.mcreator.bjjc.procedures.CursePowerDefenseAffect3Procedure;
import net.mcreator.bjjc.procedures.CursePowerDefenseEndProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class CursePowerDefenseMobEffect extends MobEffect {
	public CursePowerDefenseMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -16737793);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		CursePowerDefenseAffect3Procedure.execute(entity);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6386_(entity, attributeMap, amplifier);
		CursePowerDefenseEndProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
