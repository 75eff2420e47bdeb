/*
 * Returns the amplifier of the effect registered as jujutsucraft:domain_expansion on a living
 * entity. A non-living entity, an unregistered effect and an inactive effect all give 0, the same
 * value a first-level effect returns.
 */
package net.mcreator.bjjc.procedures;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.registries.ForgeRegistries;

public class AmplifierGetProcedure {
	public static double execute(Entity entity) {
		if (entity instanceof LivingEntity living) {
			MobEffect effect = ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("jujutsucraft", "domain_expansion"));
			if (effect == null)
				return 0;
			MobEffectInstance instance = living.m_21124_(effect);
			if (instance == null)
				return 0;
			return instance.m_19564_();
		}
		return 0;
	}
}
