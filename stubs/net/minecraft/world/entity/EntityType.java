// Stand-in of Minecraft.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class EntityType<T extends Entity> {
	public static final EntityType<Player> f_20532_ = register("player", new EntityType<>(ServerPlayer::new, 0.6F, 1.8F, true));
	public static final EntityType<LivingEntity> ZOMBIE = register("zombie", new EntityType<>(LivingEntity::new, 0.6F, 1.95F, true));
	private final EntityFactory<T> factory;
	final float width;
	final float height;
	public final Set<Attribute> attributes = new LinkedHashSet<>();
	public final Set<ResourceLocation> tags = new HashSet<>();

	public EntityType(EntityFactory<T> factory, float width, float height, boolean living) {
		this.factory = factory;
		this.width = width;
		this.height = height;
		// Only max health, armor and toughness; Minecraft gives living types more defaults.
		if (living)
			attributes.addAll(List.of(Attributes.f_22276_, Attributes.f_22284_, Attributes.f_22285_));
	}

	public T create(Level level) {
		return factory.create(this, level);
	}

	public boolean m_204039_(TagKey<?> tag) {
		return tags.contains(tag.location());
	}

	private static <T extends Entity> EntityType<T> register(String id, EntityType<T> type) {
		return ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation("minecraft", id), type);
	}

	public interface EntityFactory<T extends Entity> {
		T create(EntityType<T> type, Level level);
	}
}
