/*
 * Runs on every living entity's tick and, while the curse power defense effect is active, shows
 * dust particles every five ticks and lets non-players lose the effect at random once their CPD
 * timer attribute reaches 30. When the effect is absent, the timer's base value is set back to 0.
 * The public execute does the same work with no event, since the event is never read.
 */
package net.mcreator.bjjc.procedures;

import javax.annotation.Nullable;

import net.mcreator.bjjc.init.BjjcModAttributes;
import net.mcreator.bjjc.init.BjjcModMobEffects;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class CursePowerDefenseDisplayProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _livEnt21 && _livEnt21.m_21023_(BjjcModMobEffects.CURSE_POWER_DEFENSE.get())) {
			// Blue dust particles around the entity every 5 ticks
			if (entity.f_19797_ % 5 == 0) {
				{
					Entity _ent = entity;
					// The particle command runs only on the server, as the entity with permission
					// level 4. For a height of 1.8 and a width of 0.6 it ends "~ ~0.9 ~ 0.3 0.9
					// 0.3 0.03 20", which spawns 20 particles at mid-height, spread by half the
					// entity's size.
					if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
						_ent.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
										_ent.m_9236_().m_7654_(), _ent),
								"particle dust 0 0.6 1 1 ~ ~" + entity.m_20206_() / 2.0 + " ~ " + entity.m_20205_() / 2.0 + " " + entity.m_20206_() / 2.0 + " " + entity.m_20205_() / 2.0 + " 0.03 20");
				}
			}
			// Non-players may randomly lose the effect once the timer reaches 30
			if (!(entity instanceof Player) && (entity instanceof LivingEntity _livEnt32 && _livEnt32.m_21204_().m_22171_(BjjcModAttributes.CPD_TIMER.get())
					? _livEnt32.m_21051_(BjjcModAttributes.CPD_TIMER.get()).m_22115_()
					: 0) >= 30) {
				// Mth.nextInt draws from 1 up to the timer inclusive, so the effect goes only when
				// the draw is 30 or more. A timer of 30 gives a 1 in 30 chance per tick, and a
				// timer of 60 gives 31 in 60.
				if (Mth.m_216271_(RandomSource.m_216327_(),
						1,
						(int) (entity instanceof LivingEntity _livEnt43 && _livEnt43.m_21204_().m_22171_(BjjcModAttributes.CPD_TIMER.get()) ? _livEnt43.m_21051_(BjjcModAttributes.CPD_TIMER.get()).m_22115_()
								: 0)) >= 30) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_21195_(BjjcModMobEffects.CURSE_POWER_DEFENSE.get());
				}
			}
		} else {
			if (entity instanceof LivingEntity _livEnt48 && _livEnt48.m_21204_().m_22171_(BjjcModAttributes.CPD_TIMER.get()))
				_livEnt48.m_21051_(BjjcModAttributes.CPD_TIMER.get()).m_22100_(0);
		}
	}
}
