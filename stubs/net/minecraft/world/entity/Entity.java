// Stand-in of Minecraft.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class Entity {
	private final EntityType<?> type;
	private final Level level;
	private final CompoundTag persistentData = new CompoundTag();
	private final List<ICapabilityProvider> capabilities = new ArrayList<>();
	private Vec3 position = new Vec3(0, 0, 0);
	public int f_19797_;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(this);
		MinecraftForge.EVENT_BUS.post(event);
		capabilities.addAll(event.getCapabilities().values());
	}

	public <T> LazyOptional<T> getCapability(Capability<T> capability) {
		for (ICapabilityProvider provider : capabilities) {
			LazyOptional<T> found = provider.getCapability(capability);
			if (found.isPresent())
				return found;
		}
		return LazyOptional.empty();
	}

	public Level m_9236_() {
		return level;
	}

	/**
	 * Always true here; Minecraft's is false once the entity is removed.
	 */
	public boolean m_6084_() {
		return true;
	}

	public EntityType<?> m_6095_() {
		return type;
	}

	public MinecraftServer m_20194_() {
		return level.m_7654_();
	}

	public Vec3 m_20182_() {
		return position;
	}

	public void setPos(double x, double y, double z) {
		position = new Vec3(x, y, z);
	}

	/**
	 * Always zero rotation in this stub.
	 */
	public Vec2 m_20155_() {
		return new Vec2(0, 0);
	}

	/**
	 * The registry id as text; Minecraft gives the type's translated name.
	 */
	public Component m_7755_() {
		return Component.m_237113_("" + ForgeRegistries.ENTITY_TYPES.getKey(type));
	}

	public Component m_5446_() {
		return m_7755_();
	}

	public float m_20206_() {
		return type.height;
	}

	public float m_20205_() {
		return type.width;
	}

	public CompoundTag getPersistentData() {
		return persistentData;
	}

	public void tick() {
	}
}
