/*
 * Harmful effect whose amplifier each split soul katana hit raises by one.
 */
package net.mcreator.bjjc.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class SoulDamageMobEffect extends MobEffect {
	public SoulDamageMobEffect() {
		super(MobEffectCategory.HARMFUL, -10092442);
	}
}
