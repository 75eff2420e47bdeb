/*
 * On each server-side hurt event, decides whether a strong jujutsucraft mob raises its curse power
 * defense. When it does, the incoming damage is cut and BjjcMod.queueServerWork, with a delay of
 * 1, grants CURSE_POWER_DEFENSE for 200 ticks at an amplifier scaled from the mob's strength. A
 * hit taking 40% or more of current health triggers this outright; a smaller hit triggers it only
 * on a random roll whose odds fall as the hit shrinks. Mobs that are already defended or on
 * cooldown are skipped, which leaves their later hits to CursePowerDefenseAffectProcedure.
 */
package net.mcreator.bjjc.procedures;

import javax.annotation.Nullable;

import net.mcreator.bjjc.BjjcMod;
import net.mcreator.bjjc.init.BjjcModMobEffects;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class CursePowerDefenseAffect2Procedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingHurtEvent event) {
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity().m_9236_(), event.getEntity(), event.getAmount());
		}
	}

	/**
	 * Entry point for callers that have no event: the checks and the effect grant still run, but
	 * there is no event whose amount could be changed.
	 */
	public static void execute(LevelAccessor world, Entity entity, double amount) {
		execute(null, world, entity, amount);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, double amount) {
		if (entity == null)
			return;
		boolean trigger = false;
		double the_damage = 0;
		double the_amount = 0;
		// Only strong (strength 8+) non-player mobs from the jujutsucraft mods can trigger the defense
		if (entity.m_6084_() && !(entity instanceof Player) && entity instanceof LivingEntity && !entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge:no_curse_power")))
				&& !entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge:not_living")))
				&& !entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge:not_living")))
				&& !entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("jujutsucraft:no_guard")))
				&& (entity instanceof LivingEntity _livEnt4 && _livEnt4.m_21023_(MobEffects.f_19600_) ? _livEnt4.m_21124_(MobEffects.f_19600_).m_19564_() : 0) >= 8) {
			// The registry id string is tested with contains, so any entity whose id includes
			// jujutsucraft: or jujutsucrafts: qualifies.
			if (ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString().contains("jujutsucraft:")) {
				trigger = true;
			} else if (ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString().contains("jujutsucrafts:")) {
				trigger = true;
			}
		}
		// Only the server side continues, and each check below can only clear the flag, never set
		// it.
		if (trigger && !(world.m_5776_())) {
			trigger = true;
			// An entity carrying all three of these effects at once does not defend.
			if (((entity instanceof LivingEntity _livEnt27 && _livEnt27.m_21023_(MobEffects.f_19610_)) && entity instanceof LivingEntity _livEnt28 && _livEnt28.m_21023_(MobEffects.f_19613_)) && entity instanceof LivingEntity _livEnt29
					&& _livEnt29.m_21023_(MobEffects.f_19597_)) {
				trigger = false;
			}
			// A cooldown and an already active defense both block a new trigger, so this path
			// never stacks the effect.
			if (entity instanceof LivingEntity _livEnt33 && _livEnt33.m_21023_(BjjcModMobEffects.CURSE_POWER_DEFENSE_COOLDOWN.get())) {
				trigger = false;
			}
			if (entity instanceof LivingEntity _livEnt35 && _livEnt35.m_21023_(BjjcModMobEffects.CURSE_POWER_DEFENSE.get())) {
				trigger = false;
			}
			if (trigger) {
				// Share of the current health this hit would take
				the_damage = ResistanceGetProcedure.execute(entity, amount) / (entity instanceof LivingEntity _entGetHealth ? _entGetHealth.m_21223_() : -1);
				// Example: if ResistanceGetProcedure returns 8 against 20 health, the share is 0.4
				// and the defense fires without a roll.
				if (the_damage >= 0.4) {
					// The entity cannot hold CURSE_POWER_DEFENSE at this point, so the lookup
					// gives 0 and the divisor is (10 + 0 + 1) / 10 = 1.1; for example, 22 damage
					// becomes 20.
					the_amount = amount / ((10 + (entity instanceof LivingEntity _livEnt50 && _livEnt50.m_21023_(BjjcModMobEffects.CURSE_POWER_DEFENSE.get())
							? _livEnt50.m_21124_(BjjcModMobEffects.CURSE_POWER_DEFENSE.get()).m_19564_()
							: 0) + 1) / 10.0);
					// A result strictly between 20% and 50% of max health is lowered to 20%. With
					// 100 max health, 30 becomes 20, while 10 and 60 are kept.
					if (the_amount > ((entity instanceof LivingEntity _livEntAttr53 && _livEntAttr53.m_21204_().m_22171_(Attributes.f_22276_))
							? _livEntAttr53.m_21051_(Attributes.f_22276_).m_22135_()
							: 0) * 0.2
							&& the_amount < ((entity instanceof LivingEntity _livEntAttr54 && _livEntAttr54.m_21204_().m_22171_(Attributes.f_22276_))
									? _livEntAttr54.m_21051_(Attributes.f_22276_).m_22135_()
									: 0) * 0.5) {
						the_amount = ((entity instanceof LivingEntity _livEntAttr56 && _livEntAttr56.m_21204_().m_22171_(Attributes.f_22276_))
								? _livEntAttr56.m_21051_(Attributes.f_22276_).m_22135_()
								: 0) * 0.2;
					}
					// Without an event, the reduced amount is computed but then discarded.
					if (event instanceof LivingHurtEvent _evt)
						_evt.setAmount((float) the_amount);
					// The amplifier is floor((min(24, strength amplifier) + 1) / 1.5), so a
					// strength amplifier of 8 gives 6 and one of 24 or more gives 16. Strength is
					// read when the queued task runs, not at the moment of the hit.
					BjjcMod.queueServerWork(1, () -> {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(BjjcModMobEffects.CURSE_POWER_DEFENSE.get(), 200,
									(int) Math.floor((Math.min(24, entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(MobEffects.f_19600_)
											? _livEnt0.m_21124_(MobEffects.f_19600_).m_19564_()
											: 0) + 1) / 1.5), true, true));
					});
				} else if (Mth.m_216271_(RandomSource.m_216327_(), 1, (int) (Math.ceil((1 - the_damage / 0.4) * 25) + 1)) == 1) {
					// Reached only when the roll returns 1. Mth.m_216271_ draws uniformly from 1
					// to ceil((1 - share / 0.4) * 25) + 1 inclusive, so a share of 0.2 gives 1 to
					// 14 (a 1 in 14 chance) and a share of 0 gives 1 in 26. The rest of this
					// branch repeats the guaranteed branch.
					the_amount = amount / ((10 + (entity instanceof LivingEntity _livEnt71 && _livEnt71.m_21023_(BjjcModMobEffects.CURSE_POWER_DEFENSE.get())
							? _livEnt71.m_21124_(BjjcModMobEffects.CURSE_POWER_DEFENSE.get()).m_19564_()
							: 0) + 1) / 10.0);
					if (the_amount > ((entity instanceof LivingEntity _livEntAttr74 && _livEntAttr74.m_21204_().m_22171_(Attributes.f_22276_))
							? _livEntAttr74.m_21051_(Attributes.f_22276_).m_22135_()
							: 0) * 0.2
							&& the_amount < ((entity instanceof LivingEntity _livEntAttr75 && _livEntAttr75.m_21204_().m_22171_(Attributes.f_22276_))
									? _livEntAttr75.m_21051_(Attributes.f_22276_).m_22135_()
									: 0) * 0.5) {
						the_amount = ((entity instanceof LivingEntity _livEntAttr77 && _livEntAttr77.m_21204_().m_22171_(Attributes.f_22276_))
								? _livEntAttr77.m_21051_(Attributes.f_22276_).m_22135_()
								: 0) * 0.2;
					}
					if (event instanceof LivingHurtEvent _evt)
						_evt.setAmount((float) the_amount);
					BjjcMod.queueServerWork(1, () -> {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(BjjcModMobEffects.CURSE_POWER_DEFENSE.get(), 200,
									(int) Math.floor((Math.min(24, entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(MobEffects.f_19600_)
											? _livEnt0.m_21124_(MobEffects.f_19600_).m_19564_()
											: 0) + 1) / 1.5), true, true));
					});
				}
			}
		}
	}
}
