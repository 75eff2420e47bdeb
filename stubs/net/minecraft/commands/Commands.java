// Stand-in of Minecraft.
package net.minecraft.commands;

import java.util.StringJoiner;

import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.registries.ForgeRegistries;

/** Knows the mod's two commands; "particle" is printed, as there is no renderer. */
public class Commands {
	/**
	 * Only these two command strings do anything, and 1 is always returned; Minecraft runs any
	 * registered command.
	 */
	public int m_230957_(CommandSourceStack stack, String command) {
		if (command.startsWith("particle ")) {
			System.out.println(command);
		} else
		if (command.equals("data get entity @s ActiveEffects") && stack.entity instanceof LivingEntity living) {
			StringJoiner effects = new StringJoiner(", ", "[", "]");
			for (MobEffectInstance instance : living.getActiveEffects())
				effects.add("{\"forge:id\": \"" + ForgeRegistries.MOB_EFFECTS.getKey(instance.m_19544_()) + "\", Amplifier: " + instance.m_19564_() + "b, Duration: " + instance.m_19557_() + "}");
			if (stack.source.m_6999_())
				stack.source.m_213846_(Component.m_237113_(stack.name + " has the following entity data: " + effects));
		}
		return 1;
	}
}
