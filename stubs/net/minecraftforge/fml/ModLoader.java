// Stand-in of Forge.
package net.minecraftforge.fml;

import java.io.InputStreamReader;
import java.util.*;

import com.google.gson.Gson;

import io.github.classgraph.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

/** Loads the mods found on the class path as the host does, once a process. */
public class ModLoader {
	private static boolean loaded;

	@SuppressWarnings("unchecked")
	public static synchronized void load(Dist side) throws ReflectiveOperationException {
		if (loaded)
			return;
		loaded = true;
		List.of(MobEffects.f_19600_, Attributes.f_22276_, EntityType.f_20532_, ItemStack.f_41583_); // Minecraft's own entries register as their classes load
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		// Jars are not scanned here, so only mods in class-path directories load.
		try (ScanResult scan = new ClassGraph().enableAnnotationInfo().ignoreClassVisibility().disableJarScanning().scan()) {
			for (ClassInfo info : scan.getClassesWithAnnotation(Mod.class)) {
				Class<?> mod = Class.forName(info.getName());
				mod.getConstructor().newInstance();
				// Only en_us strings are read here, into Component.LANG; the game loads the
				// selected language.
				var lang = ModLoader.class.getResourceAsStream("/assets/" + mod.getAnnotation(Mod.class).value() + "/lang/en_us.json");
				if (lang != null)
					Component.LANG.putAll(new Gson().fromJson(new InputStreamReader(lang), Map.class));
			}
			for (ClassInfo info : scan.getClassesWithAnnotation(Mod.EventBusSubscriber.class)) {
				Class<?> subscriber = Class.forName(info.getName());
				Mod.EventBusSubscriber annotation = subscriber.getAnnotation(Mod.EventBusSubscriber.class);
				if (Arrays.asList(annotation.value()).contains(side))
					(annotation.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(subscriber);
			}
		}
		modBus.post(new RegisterEvent());
		modBus.post(new EntityAttributeModificationEvent());
		modBus.post(new FMLCommonSetupEvent());
		if (side == Dist.CLIENT)
			modBus.post(new RegisterKeyMappingsEvent());
	}
}
