// Stand-in of the other mod whose ids the bjjc procedures name: those ids alone, with no behaviour of their own.
package jujutsucraft;

import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.ServerAdvancementManager;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;

@Mod("jujutsucraft")
public class JujutsucraftMod {
	public JujutsucraftMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		DeferredRegister<MobEffect> effects = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "jujutsucraft");
		effects.register("stun", () -> new MobEffect(MobEffectCategory.HARMFUL, 0));
		effects.register("domain_expansion", () -> new MobEffect(MobEffectCategory.BENEFICIAL, 0));
		effects.register(bus);
		DeferredRegister<EntityType<?>> entities = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "jujutsucraft");
		entities.register("purple", () -> new EntityType<>(Entity::new, 1F, 1F, false));
		entities.register("gojo_satoru", () -> new EntityType<>(LivingEntity::new, 0.6F, 1.8F, true));
		entities.register("gojo_satoru_school_days", () -> new EntityType<>(LivingEntity::new, 0.6F, 1.8F, true));
		entities.register(bus);
		DeferredRegister<Item> items = DeferredRegister.create(ForgeRegistries.ITEMS, "jujutsucraft");
		items.register("split_soul_katana", Item::new);
		items.register(bus);
		ResourceLocation skillGojo = new ResourceLocation("jujutsucraft:skill_gojo"); // an advancement of its data
		// Minecraft loads advancements from data packs on reload; this stub puts one straight into
		// the manager's map when the mod is constructed.
		ServerAdvancementManager.ADVANCEMENTS.put(skillGojo, new Advancement(skillGojo));
	}
}
