/*
 * Registers two player-category game rules when the class initialises: a boolean that defaults to
 * false and an integer that defaults to 30, both read through these keys.
 */
package net.mcreator.bjjc.init;

import net.minecraft.world.level.GameRules;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class BjjcModGameRules {
	public static final GameRules.Key<GameRules.BooleanValue> DOMAIN_02S_ENHANCEMENT = GameRules.m_46189_("domain02sEnhancement", GameRules.Category.PLAYER,
			GameRules.BooleanValue.m_46250_(false));
	public static final GameRules.Key<GameRules.IntegerValue> DOMAIN_02S_ENHANCEMENT_RANGE = GameRules.m_46189_("domain02sEnhancementRange", GameRules.Category.PLAYER,
			GameRules.IntegerValue.m_46312_(30));
}
