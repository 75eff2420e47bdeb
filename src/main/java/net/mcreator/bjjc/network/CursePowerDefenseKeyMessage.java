/*
 * Carries a press of the curse power defense key from client to server. The two ints are written
 * and read in the same order. The handler moves the work onto the server thread along with the
 * sending player. Type 0 starts the defense procedure, and other types do nothing.
 */
package net.mcreator.bjjc.network;

import java.util.function.Supplier;

import net.mcreator.bjjc.BjjcMod;
import net.mcreator.bjjc.procedures.CursePowerDefenseStartProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CursePowerDefenseKeyMessage {
	int type, pressedms;

	public CursePowerDefenseKeyMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	public CursePowerDefenseKeyMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(CursePowerDefenseKeyMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(CursePowerDefenseKeyMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			// getSender is the server player who sent the packet.
			pressAction(context.getSender(), message.type, message.pressedms);
		});
		context.setPacketHandled(true);
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		// Only type 0 acts; pressedms does not change the result.
		if (type == 0) {
			CursePowerDefenseStartProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Registered at common setup, taking the channel's next message id.
		BjjcMod.addNetworkMessage(CursePowerDefenseKeyMessage.class, CursePowerDefenseKeyMessage::buffer, CursePowerDefenseKeyMessage::new, CursePowerDefenseKeyMessage::handler);
	}
}
