/*
 * Keeps per-player mod state, just de2check, in a capability attached to every Player, and mirrors
 * it from server to client. Server code changes a value and calls markSyncDirty. At the end of
 * that player's tick one sync message is sent. The client handler then copies the value into its
 * own player's capability. The sync message is registered with the channel at common setup.
 */
package net.mcreator.bjjc.network;

import java.util.function.Supplier;

import net.mcreator.bjjc.BjjcMod;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class BjjcModVariables {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		BjjcMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerTickSyncPlayerVariables(TickEvent.PlayerTickEvent event) {
			// Only the server copy sends, at the end of its tick, so several changes in one tick
			// go out as one message.
			if (event.phase == TickEvent.Phase.END && event.player instanceof ServerPlayer serverPlayer) {
				// A player without the capability gets a throwaway instance here, whose flag is
				// false, so nothing is sent.
				PlayerVariables variables = serverPlayer.getCapability(PLAYER_VARIABLES).orElseGet(PlayerVariables::new);
				if (variables._syncDirty) {
					BjjcMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(variables));
					variables._syncDirty = false;
				}
			}
		}
	}

	public static final Capability<PlayerVariables> PLAYER_VARIABLES = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilityProvider {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Only players get the data; a mob read through the capability falls back to a fresh
			// instance holding 0.
			if (event.getObject() instanceof Player)
				event.addCapability(new ResourceLocation("bjjc", "player_variables"), new PlayerVariablesProvider());
		}

		/**
		 * Each provider, and so each player entity, owns one PlayerVariables, shared by every
		 * lookup through the LazyOptional.
		 */
		private final PlayerVariables playerVariables = new PlayerVariables();
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap) {
			return cap == PLAYER_VARIABLES ? instance.cast() : LazyOptional.empty();
		}
	}

	public static class PlayerVariables {
		public double de2check = 0;
		/**
		 * Package-private: outside code sets it through markSyncDirty, and only this package's
		 * tick handler clears it.
		 */
		boolean _syncDirty = false;

		public void markSyncDirty() {
			_syncDirty = true;
		}
	}

	public static class PlayerVariablesSyncMessage {
		private final PlayerVariables data;

		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			// Must read exactly what buffer writes: one double.
			this.data.de2check = buffer.readDouble();
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.writeDouble(message.data.de2check);
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// Runs on the client's main thread through enqueueWork and writes into the local
				// player's copy, not into the message's instance.
				PlayerVariables variables = Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES).orElseGet(PlayerVariables::new);
				variables.de2check = message.data.de2check;
			});
			context.setPacketHandled(true);
		}
	}
}
