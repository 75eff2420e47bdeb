// Stand-in of Minecraft.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Attributes {
	public static final Attribute f_22276_ = register("generic.max_health", 20, 1, 1024);
	public static final Attribute f_22284_ = register("generic.armor", 0, 0, 30);
	public static final Attribute f_22285_ = register("generic.armor_toughness", 0, 0, 20);

	private static Attribute register(String id, double defaultValue, double min, double max) {
		return ForgeRegistries.ATTRIBUTES.register(new ResourceLocation("minecraft", id), new RangedAttribute("attribute.name." + id, defaultValue, min, max));
	}
}
