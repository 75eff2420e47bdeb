/*
 * Neutral effect that marks the defense's cooldown; while it is present, the tests see key presses
 * ignored.
 */
package net.mcreator.bjjc.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class CursePowerDefenseCooldownMobEffect extends MobEffect {
	public CursePowerDefenseCooldownMobEffect() {
		super(MobEffectCategory.NEUTRAL, -6710887);
	}
}
