/*
 * Marks targets hit by a split soul katana swing with a stacking soul damage effect. Each
 * living-attack event must come from one living entity that is both direct and causing attacker.
 * It must hold the katana in its main hand, be swinging, and stand within 7.3 blocks of the
 * target. A comparison of one effect's amplifier on both sides decides whether the mark is
 * applied, and the attack itself is not changed.
 */
package net.mcreator.bjjc.procedures;

import javax.annotation.Nullable;

import net.mcreator.bjjc.init.BjjcModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class SplitSoulKatanaProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity(), event.getSource().m_7640_(), event.getSource().m_7639_());
		}
	}

	public static void execute(Entity entity, Entity immediatesourceentity, Entity sourceentity) {
		execute(null, entity, immediatesourceentity, sourceentity);
	}

	private static void execute(@Nullable Event event, Entity entity, Entity immediatesourceentity, Entity sourceentity) {
		if (entity == null || immediatesourceentity == null || sourceentity == null)
			return;
		boolean damage = false;
		// Direct melee swing with the katana within range
		if (sourceentity != null && immediatesourceentity != null && sourceentity == immediatesourceentity
				&& ForgeRegistries.ITEMS.getKey((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_()).toString().equals("jujutsucraft:split_soul_katana")
				&& sourceentity instanceof LivingEntity _livEnt3) {
			// The distance is measured between the two entities' positions.
			if (_livEnt3.f_20911_ && sourceentity.m_20182_().m_82554_(entity.m_20182_()) <= 7.3) {
				damage = false;
				// The attacker's effect level must reach 19 or at least match the target's
				if (sourceentity instanceof LivingEntity _livEnt12 && _livEnt12.m_21023_(MobEffects.f_19600_)) {
					if (entity instanceof LivingEntity _livEnt16 && _livEnt16.m_21023_(MobEffects.f_19600_)) {
						if ((sourceentity instanceof LivingEntity _livEnt18 && _livEnt18.m_21023_(MobEffects.f_19600_)
								? _livEnt18.m_21124_(MobEffects.f_19600_).m_19564_()
								: 0) >= 19) {
							damage = true;
						} else {
							damage = (sourceentity instanceof LivingEntity _livEnt30 && _livEnt30.m_21023_(MobEffects.f_19600_)
									? _livEnt30.m_21124_(MobEffects.f_19600_).m_19564_()
									: 0) >= (entity instanceof LivingEntity _livEnt34 && _livEnt34.m_21023_(MobEffects.f_19600_)
											? _livEnt34.m_21124_(MobEffects.f_19600_).m_19564_()
											: 0);
						}
					} else {
						damage = true;
					}
				} else if (!(entity instanceof LivingEntity _livEnt43 && _livEnt43.m_21023_(MobEffects.f_19600_))) {
					damage = true;
				}
				if (damage) {
					// An existing mark is re-added for 6000 ticks one amplifier higher, capped at
					// 449, so 449 stays 449. A new mark starts at amplifier 0. Both are hidden and
					// added only on the server.
					if (entity instanceof LivingEntity _entity && _entity.m_21023_(BjjcModMobEffects.SOUL_DAMAGE.get())) {
						if (entity instanceof LivingEntity _entity2 && !_entity2.m_9236_().m_5776_())
							_entity2.m_7292_(new MobEffectInstance(BjjcModMobEffects.SOUL_DAMAGE.get(), 6000,
									Math.min(449, (entity instanceof LivingEntity _livEnt57 && _livEnt57.m_21023_(BjjcModMobEffects.SOUL_DAMAGE.get()) ? _livEnt57.m_21124_(BjjcModMobEffects.SOUL_DAMAGE.get()).m_19564_() : 0) + 1), false,
									false));
					} else {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(BjjcModMobEffects.SOUL_DAMAGE.get(), 6000, 0, false, false));
					}
				}
			}
		}
	}
}
