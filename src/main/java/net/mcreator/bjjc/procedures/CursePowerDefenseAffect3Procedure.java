package net.mcreator.bjjc.procedures;

import net.mcreator.bjjc.init.BjjcModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class CursePowerDefenseAffect3Procedure {
	/**
	 * Runs every tick while the defense is active: CPD_TIMER rises by 1 where the entity has it.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// An entity without CPD_TIMER is left alone. The inner check repeats the outer one, so the
		// 0 fallback is never used. After 10 ticks of defense the timer reads 10.
		if (entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21204_().m_22171_(BjjcModAttributes.CPD_TIMER.get()))
			_livEnt0.m_21051_(BjjcModAttributes.CPD_TIMER.get()).m_22100_((entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21204_().m_22171_(BjjcModAttributes.CPD_TIMER.get())
					? _livEnt1.m_21051_(BjjcModAttributes.CPD_TIMER.get()).m_22115_()
					: 0) + 1);
	}
}
