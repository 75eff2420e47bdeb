/*
 * Runs the bjjc mod through one scripted session and prints each result. start loads the mods and
 * builds a server, one player and the client that plays as that player. main then walks eight
 * numbered steps of effects, key presses, ticks and hits. spawn, press and ticks read the static
 * server or client, so start must come first. The tests import these helpers and call start before
 * each test, which replaces both fields.
 */
package example;

import static org.lwjgl.glfw.GLFW.*;

import net.mcreator.bjjc.init.*;
import net.mcreator.bjjc.network.BjjcModVariables;
import net.mcreator.bjjc.procedures.*;
import net.minecraft.client.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

/** Does the host's part on the stand-in in stubs/: loads the mod, starts a server with one player and its client, and plays each job once. */
public class PlayOnce {
	/**
	 * Set by start and read by spawn, ticks, press and the tests; each call to start replaces
	 * both.
	 */
	public static MinecraftServer server;
	public static Minecraft client;

	public static void main(String[] args) throws Exception {
		ServerPlayer player = start();
		say("1. Registered: effects " + ForgeRegistries.MOB_EFFECTS.getKeys() + ", attributes " + ForgeRegistries.ATTRIBUTES.getKeys());
		GameRules.RULES.values().forEach(rule -> say("game rule " + rule.name() + ", default " + rule.type().defaultValue()));

		say("2. Strength 5, then the key H");
		add(player, MobEffects.f_19600_, 5);
		// H is bound to the curse power defense key. The tests read the defense on the server
		// straight after a press, with no server tick in between.
		press(GLFW_KEY_H);
		say("defense: " + state(player, BjjcModMobEffects.CURSE_POWER_DEFENSE.get()));
		// While the defense is on, each tick raises CPD_TIMER by 1, so the tests expect 10 here.
		ticks(10);
		say("after 10 ticks CPD_TIMER is " + player.m_21051_(BjjcModAttributes.CPD_TIMER.get()).m_22115_());
		LivingEntity zombie = spawn("zombie");
		hit(player, zombie, 10);
		say("CPD_TIMER after the hit: " + player.m_21051_(BjjcModAttributes.CPD_TIMER.get()).m_22115_());
		// The second press closes the defense and starts the cooldown. The third, during the
		// cooldown, leaves the defense absent.
		for (String when : new String[] {"H again", "H during the cooldown"}) {
			press(GLFW_KEY_H);
			say(when + ": defense " + state(player, BjjcModMobEffects.CURSE_POWER_DEFENSE.get()) + ", cooldown " + state(player, BjjcModMobEffects.CURSE_POWER_DEFENSE_COOLDOWN.get()));
		}

		say("3. A gojo_satoru with strength 8 takes a heavy hit");
		LivingEntity gojo = spawn("jujutsucraft:gojo_satoru");
		add(gojo, MobEffects.f_19600_, 8);
		hit(gojo, zombie, 10);
		// The mob's defense is granted inside a tick, so it is read only after one. The tests
		// expect amplifier 6 for strength 8.
		ticks(1);
		say("one tick later its defense: " + state(gojo, BjjcModMobEffects.CURSE_POWER_DEFENSE.get()));

		say("4. The key minus, twice, then with domain_expansion on");
		for (int press = 1; press <= 2; press++) {
			press(GLFW_KEY_MINUS);
			// The server flips de2check at once, but the client copy changes only once a tick has
			// sent the sync message.
			ticks(1);
			say("de2check on the server " + de2check(player) + ", on the client " + de2check(client.f_91074_));
		}
		add(player, effect("jujutsucraft:domain_expansion"), 0);
		press(GLFW_KEY_MINUS);
		say("with domain_expansion, on the server " + de2check(player));

		say("5. An exploding purple hits a zombie and a gojo_satoru");
		// The tests expect a zombie to take 13 of 10 from an exploding purple, and a gojo_satoru
		// the plain 10.
		hit(spawn("zombie"), purple(true), 10);
		hit(spawn("jujutsucraft:gojo_satoru"), purple(true), 10);

		say("6. Two swings of the split soul katana at a zombie 3 blocks away");
		for (int swing = 1; swing <= 2; swing++)
			say("soul damage amplifier " + swing(player, zombie, 3).m_19564_());

		say("7. The player has CPD_TIMER 7 and DE_TIMER 12, and respawns");
		player.m_21051_(BjjcModAttributes.CPD_TIMER.get()).m_22100_(7);
		player.m_21051_(BjjcModAttributes.DE_TIMER.get()).m_22100_(12);
		ServerPlayer respawned = server.respawn(player);
		say("CPD_TIMER " + respawned.m_21051_(BjjcModAttributes.CPD_TIMER.get()).m_22115_() + ", DE_TIMER " + respawned.m_21051_(BjjcModAttributes.DE_TIMER.get()).m_22115_());

		say("8. A zombie with domain_expansion 2, resistance 1 and armour 10");
		LivingEntity mob = spawn("zombie");
		add(mob, effect("jujutsucraft:domain_expansion"), 2);
		add(mob, MobEffects.f_19606_, 1);
		mob.m_21051_(Attributes.f_22284_).m_22100_(10);
		// AmplifierGetProcedure gives the domain_expansion amplifier, 2 here.
		// ResistanceGetProcedure gives what is left of 10 after armour and resistance; the tests
		// get 8 for armour 10 alone.
		say("AmplifierGetProcedure: " + AmplifierGetProcedure.execute(mob) + "; ResistanceGetProcedure for 10: " + ResistanceGetProcedure.execute(mob, 10));
	}

	/** Loads the mod, as the host does, and starts a server with one player and its client. */
	public static ServerPlayer start() throws ReflectiveOperationException {
		ModLoader.load(Dist.CLIENT);
		server = new MinecraftServer();
		ServerPlayer player = spawn("player");
		client = new Minecraft(player);
		return player;
	}

	@SuppressWarnings("unchecked")
	public static <T extends Entity> T spawn(String type) {
		// The cast is unchecked: T is whatever the caller assigns to, and a mismatch throws
		// ClassCastException at that assignment, not here.
		T entity = (T) ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(type)).create(server.overworld());
		server.overworld().addFreshEntity(entity);
		return entity;
	}

	public static Entity purple(boolean explode) {
		Entity purple = spawn("jujutsucraft:purple");
		// This flag decides the boost: the tests see 13 of 10 with true and the plain 10 with
		// false.
		purple.getPersistentData().put("explode", explode);
		return purple;
	}

	public static MobEffect effect(String id) {
		return ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation(id));
	}

	public static void add(LivingEntity entity, MobEffect effect, int amplifier) {
		entity.m_7292_(new MobEffectInstance(effect, 6000, amplifier, false, true));
	}

	/** The attacker swings the split soul katana at the target, that far away. */
	public static MobEffectInstance swing(LivingEntity attacker, LivingEntity target, double distance) {
		attacker.setItemInHand(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("jujutsucraft:split_soul_katana"))));
		attacker.f_20911_ = true;
		target.setPos(distance, 0, 0);
		target.hurt(new DamageSource(attacker, attacker), 1);
		return target.m_21124_(BjjcModMobEffects.SOUL_DAMAGE.get());
	}

	public static void press(int key) {
		// Down then up in one call: KeyMapping counts the click on the down, and the client tick
		// consumes it.
		KeyMapping.set(key, true);
		KeyMapping.set(key, false);
		client.tick();
	}

	public static void ticks(int count) {
		for (int i = 0; i < count; i++) {
			server.tick();
			client.tick();
		}
	}

	public static float hit(LivingEntity target, Entity attacker, float amount) {
		float before = target.m_21223_();
		target.hurt(new DamageSource(attacker, attacker), amount);
		// This is health lost, not damage asked for, so the mod's cuts and boosts show here. It is
		// less than amount when the target runs out of health.
		float taken = before - target.m_21223_();
		say(target.m_7755_().getString() + " is hit for " + amount + " and takes " + taken);
		return taken;
	}

	static String state(LivingEntity entity, MobEffect effect) {
		MobEffectInstance instance = entity.m_21124_(effect);
		return instance == null ? "absent" : "amplifier " + instance.m_19564_();
	}

	public static double de2check(Entity player) {
		return player.getCapability(BjjcModVariables.PLAYER_VARIABLES).orElseGet(BjjcModVariables.PlayerVariables::new).de2check;
	}

	static void say(String line) {
		// A line that starts with a digit is a step heading and gets a blank line before it; other
		// lines are indented two spaces. An empty line throws StringIndexOutOfBoundsException from
		// charAt(0).
		System.out.println((Character.isDigit(line.charAt(0)) ? "\n" : "  ") + line);
	}
}
