// Stand-in of Minecraft.
package net.minecraft.core.registries;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;

public class Registries {
	public static final ResourceKey<EntityType<?>> f_256939_ = new ResourceKey<>();
}
