/*
 * Holds the deferred register for the bjjc mob effects and its three entries. Each supplier builds
 * its effect only when the register fills the MOB_EFFECTS registry. The RegistryObject fields
 * therefore hold effects only after that point, and the defense procedures call get() at event
 * time.
 */
package net.mcreator.bjjc.init;

import net.mcreator.bjjc.potion.CursePowerDefenseCooldownMobEffect;
import net.mcreator.bjjc.potion.CursePowerDefenseMobEffect;
import net.mcreator.bjjc.potion.SoulDamageMobEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BjjcModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "bjjc");
	public static final RegistryObject<MobEffect> SOUL_DAMAGE = REGISTRY.register("soul_damage", () -> new SoulDamageMobEffect());
	public static final RegistryObject<MobEffect> CURSE_POWER_DEFENSE = REGISTRY.register("curse_power_defense", () -> new CursePowerDefenseMobEffect());
	public static final RegistryObject<MobEffect> CURSE_POWER_DEFENSE_COOLDOWN = REGISTRY.register("curse_power_defense_cooldown", () -> new CursePowerDefenseCooldownMobEffect());
}
