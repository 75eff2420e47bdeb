// Stand-in of Minecraft.
package net.minecraft.world.effect;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class MobEffects {
	public static final MobEffect f_19597_ = register("slowness", MobEffectCategory.HARMFUL);
	public static final MobEffect f_19600_ = register("strength", MobEffectCategory.BENEFICIAL);
	public static final MobEffect f_19606_ = register("resistance", MobEffectCategory.BENEFICIAL);
	public static final MobEffect f_19610_ = register("blindness", MobEffectCategory.HARMFUL);
	public static final MobEffect f_19613_ = register("weakness", MobEffectCategory.HARMFUL);

	/**
	 * Every effect gets color 0 here, not its own Minecraft colour.
	 */
	private static MobEffect register(String id, MobEffectCategory category) {
		return ForgeRegistries.MOB_EFFECTS.register(new ResourceLocation("minecraft", id), new MobEffect(category, 0));
	}
}
