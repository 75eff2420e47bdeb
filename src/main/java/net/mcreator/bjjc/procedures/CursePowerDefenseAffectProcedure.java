/*
 * Reduces damage to entities that already carry CURSE_POWER_DEFENSE and lowers their CPD_TIMER on
 * every such hit. The amount is divided by (11 + amplifier) / 10, then set to 20% of max health
 * when it lands strictly between 20% and 50%, and CPD_TIMER's base value drops by 3. It handles
 * the hits that CursePowerDefenseAffect2Procedure skips once the effect is active.
 */
package net.mcreator.bjjc.procedures;

import javax.annotation.Nullable;

import net.mcreator.bjjc.init.BjjcModAttributes;
import net.mcreator.bjjc.init.BjjcModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class CursePowerDefenseAffectProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingHurtEvent event) {
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity(), event.getAmount());
		}
	}

	/**
	 * Without an event, the damage result is discarded and only the timer change takes effect.
	 */
	public static void execute(Entity entity, double amount) {
		execute(null, entity, amount);
	}

	private static void execute(@Nullable Event event, Entity entity, double amount) {
		if (entity == null)
			return;
		double the_amount = 0;
		if (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(BjjcModMobEffects.CURSE_POWER_DEFENSE.get())) {
			// Example: amplifier 6 gives a divisor of 1.7, so 34 damage becomes 20. With 100 max
			// health that equals the 20% mark rather than exceeding it, so it is kept.
			the_amount = amount / ((10 + (entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(BjjcModMobEffects.CURSE_POWER_DEFENSE.get())
					? _livEnt2.m_21124_(BjjcModMobEffects.CURSE_POWER_DEFENSE.get()).m_19564_()
					: 0) + 1) / 10.0);
			if (the_amount > ((entity instanceof LivingEntity _livEntAttr5 && _livEntAttr5.m_21204_().m_22171_(Attributes.f_22276_)) ? _livEntAttr5.m_21051_(Attributes.f_22276_).m_22135_() : 0) * 0.2
					&& the_amount < ((entity instanceof LivingEntity _livEntAttr6 && _livEntAttr6.m_21204_().m_22171_(Attributes.f_22276_)) ? _livEntAttr6.m_21051_(Attributes.f_22276_).m_22135_() : 0)
							* 0.5) {
				the_amount = ((entity instanceof LivingEntity _livEntAttr8 && _livEntAttr8.m_21204_().m_22171_(Attributes.f_22276_)) ? _livEntAttr8.m_21051_(Attributes.f_22276_).m_22135_() : 0) * 0.2;
			}
			if (event instanceof LivingHurtEvent _evt)
				_evt.setAmount((float) the_amount);
			// The timer is changed only when the entity has CPD_TIMER, and each defended hit reads
			// and writes the base value rather than the computed value.
			if (entity instanceof LivingEntity _livEnt10 && _livEnt10.m_21204_().m_22171_(BjjcModAttributes.CPD_TIMER.get()))
				_livEnt10.m_21051_(BjjcModAttributes.CPD_TIMER.get()).m_22100_((entity instanceof LivingEntity _livEnt9 && _livEnt9.m_21204_().m_22171_(BjjcModAttributes.CPD_TIMER.get())
						? _livEnt9.m_21051_(BjjcModAttributes.CPD_TIMER.get()).m_22115_()
						: 0) - 3);
		}
	}
}
