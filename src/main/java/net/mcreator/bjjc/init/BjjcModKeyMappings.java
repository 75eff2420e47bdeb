/*
 * Defines two client key bindings, H and minus, in the bjjc category and registers them on the mod
 * bus. Each press sends the matching message to the server and also runs that message's
 * pressAction on the local player. A Forge-bus client tick listener calls m_90859_ on both
 * bindings whenever no screen is open.
 */
package net.mcreator.bjjc.init;

import net.mcreator.bjjc.BjjcMod;
import net.mcreator.bjjc.network.CursePowerDefenseKeyMessage;
import net.mcreator.bjjc.network.Domain02sKeyMessage;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import org.lwjgl.glfw.GLFW;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class BjjcModKeyMappings {
	public static final KeyMapping CURSE_POWER_DEFENSE_KEY = new KeyMapping("key.bjjc.curse_power_defense_key", GLFW.GLFW_KEY_H, "key.categories.bjjc") {
		// Holds the previous down state, so a held key fires only once, on the change from up to
		// down, rather than on every repeat.
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				// The server receives the message and the client runs pressAction with the same
				// zero arguments, so both sides react to a single press.
				BjjcMod.PACKET_HANDLER.sendToServer(new CursePowerDefenseKeyMessage(0, 0));
				CursePowerDefenseKeyMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};
	public static final KeyMapping DOMAIN_02S_KEY = new KeyMapping("key.bjjc.domain_02s_key", GLFW.GLFW_KEY_MINUS, "key.categories.bjjc") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				BjjcMod.PACKET_HANDLER.sendToServer(new Domain02sKeyMessage(0, 0));
				Domain02sKeyMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(CURSE_POWER_DEFENSE_KEY);
		event.register(DOMAIN_02S_KEY);
	}

	@Mod.EventBusSubscriber(Dist.CLIENT)
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent event) {
			if (Minecraft.m_91087_().f_91080_ == null) {
				CURSE_POWER_DEFENSE_KEY.m_90859_();
				DOMAIN_02S_KEY.m_90859_();
			}
		}
	}
}
