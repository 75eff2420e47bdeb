/*
 * On each living-hurt event, raises damage by 30% when the causing entity is an exploding
 * jujutsucraft:purple, found by entity type id and its persistent explode flag. Targets keep the
 * original amount if they are server players who have completed the skill_gojo advancement, or if
 * they are either Gojo entity type.
 */
package net.mcreator.bjjc.procedures;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class PurpleProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingHurtEvent event) {
		if (event != null && event.getEntity() != null) {
			// m_7639_ gives the causing entity rather than the direct one; when there is none,
			// execute returns early.
			execute(event, event.getEntity(), event.getSource().m_7639_(), event.getAmount());
		}
	}

	public static void execute(Entity entity, Entity sourceentity, double amount) {
		execute(null, entity, sourceentity, amount);
	}

	private static void execute(@Nullable Event event, Entity entity, Entity sourceentity, double amount) {
		if (entity == null || sourceentity == null)
			return;
		// An exploding purple deals 30% more damage, except to Gojo players and Gojo entities
		if (sourceentity != null && ForgeRegistries.ENTITY_TYPES.getKey(sourceentity.m_6095_()).toString().equals("jujutsucraft:purple")
				&& sourceentity.getPersistentData().m_128471_("explode")) {
			// The advancement check applies only to ServerPlayer targets. Other targets fall
			// through to the entity-type checks and then to the 1.3 factor.
			if (entity instanceof ServerPlayer _player && _player.m_9236_() instanceof ServerLevel _level
					? _player.m_8960_().m_135996_(_level.m_7654_().m_129889_().m_136041_(new ResourceLocation("jujutsucraft:skill_gojo"))).m_8193_()
					: false) {
				if (event instanceof LivingHurtEvent _hurt)
					_hurt.setAmount((float) (amount * 1));
			} else if (ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString().equals("jujutsucraft:gojo_satoru")) {
				if (event instanceof LivingHurtEvent _hurt)
					_hurt.setAmount((float) (amount * 1));
			} else if (ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString().equals("jujutsucraft:gojo_satoru_school_days")) {
				if (event instanceof LivingHurtEvent _hurt)
					_hurt.setAmount((float) (amount * 1));
			} else {
				// For example, 20 damage becomes 26. Through the public execute the event is null,
				// so no amount is changed.
				if (event instanceof LivingHurtEvent _hurt)
					_hurt.setAmount((float) (amount * 1.3));
			}
		}
	}
}
