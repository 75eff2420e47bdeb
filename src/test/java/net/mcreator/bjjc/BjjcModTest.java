/*
 * Checks the mod's rules through the PlayOnce helpers, asserting the numbers each rule should
 * give. Each test gets a new server, player and client from start. Many checks come after a set
 * number of ticks, since the defense timer, the automatic mob defense and the client sync all act
 * inside ticks.
 */
package net.mcreator.bjjc;

import static example.PlayOnce.*;
import static org.junit.jupiter.api.Assertions.*;
import static org.lwjgl.glfw.GLFW.*;

import java.io.*;
import java.util.List;

import org.junit.jupiter.api.*;

import net.mcreator.bjjc.init.*;
import net.mcreator.bjjc.network.Domain02sKeyMessage;
import net.mcreator.bjjc.procedures.*;
import net.minecraft.client.KeyMapping;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.GameRules;
import net.minecraftforge.registries.ForgeRegistries;

/** Each test loads the mod and plays it on the stand-in in stubs/ through the example's host part. */
class BjjcModTest {
	ServerPlayer player;
	MobEffect defense, cooldown;

	@BeforeEach
	void start() throws Exception {
		// Replaces the static server and client too, so no test reuses another's player.
		player = example.PlayOnce.start();
		defense = BjjcModMobEffects.CURSE_POWER_DEFENSE.get();
		cooldown = BjjcModMobEffects.CURSE_POWER_DEFENSE_COOLDOWN.get();
	}

	static AttributeInstance cpdTimer(LivingEntity entity) {
		return entity.m_21051_(BjjcModAttributes.CPD_TIMER.get());
	}

	@Test
	void loadingRegistersEffectsAttributesRulesAndKeys() {
		for (String id : List.of("soul_damage", "curse_power_defense", "curse_power_defense_cooldown"))
			assertNotNull(effect("bjjc:" + id));
		for (String id : List.of("cpd_timer", "de_timer"))
			assertNotNull(ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("bjjc", id)));
		for (String type : List.of("player", "zombie", "jujutsucraft:gojo_satoru"))
			assertNotNull(cpdTimer(spawn(type)));
		assertNotNull(player.m_21051_(BjjcModAttributes.DE_TIMER.get()));
		assertNull(((LivingEntity) spawn("zombie")).m_21051_(BjjcModAttributes.DE_TIMER.get()));
		assertEquals(false, GameRules.RULES.get("domain02sEnhancement").type().defaultValue());
		assertEquals(30, GameRules.RULES.get("domain02sEnhancementRange").type().defaultValue());
		assertSame(BjjcModKeyMappings.CURSE_POWER_DEFENSE_KEY, KeyMapping.MAP.get(GLFW_KEY_H));
		assertSame(BjjcModKeyMappings.DOMAIN_02S_KEY, KeyMapping.MAP.get(GLFW_KEY_MINUS));
	}

	@Test
	void defenseKeyOpensClosesAndWaitsForTheCooldown() {
		add(player, MobEffects.f_19600_, 5);
		press(GLFW_KEY_H);
		// Strength 5 gives a defense amplifier of 4, one under it.
		assertEquals(4, player.m_21124_(defense).m_19564_());
		press(GLFW_KEY_H);
		assertFalse(player.m_21023_(defense));
		assertTrue(player.m_21023_(cooldown));
		press(GLFW_KEY_H);
		assertFalse(player.m_21023_(defense));
		// The press during the cooldown adds no chat line.
		assertEquals(List.of("Curse power defense: open", "Curse power defense: closed"), client.chat);
	}

	@Test
	void activeDefenseCountsScalesHitsShowsParticlesAndRunsOut() {
		press(GLFW_KEY_H);
		PrintStream out = System.out;
		ByteArrayOutputStream shown = new ByteArrayOutputStream();
		System.setOut(new PrintStream(shown));
		ticks(10);
		System.setOut(out);
		// Particles are counted from the printed "particle dust" lines: 2 in 10 ticks.
		assertEquals(2, shown.toString().split("particle dust").length - 1);
		assertEquals(10, cpdTimer(player).m_22115_());
		// A hit of 10 is cut to 4 and takes 3 off CPD_TIMER, from 10 to 7.
		assertEquals(4, hit(player, spawn("zombie"), 10), 1e-4);
		assertEquals(7, cpdTimer(player).m_22115_());
		// After 200 ticks in all, the defense has run out into the cooldown and the timer is back
		// to 0.
		ticks(190);
		assertFalse(player.m_21023_(defense));
		assertTrue(player.m_21023_(cooldown));
		assertEquals(0, cpdTimer(player).m_22115_());
	}

	@Test
	void strongMobOfTheOtherModDefendsAHeavyHit() {
		LivingEntity gojo = mob("jujutsucraft:gojo_satoru", 8);
		// Strength 8 and a hit of 8: the mob takes 4 and, a tick later, holds the defense at
		// amplifier 6.
		assertEquals(4, hit(gojo, player, 8), 1e-4);
		ticks(1);
		assertEquals(6, gojo.m_21124_(defense).m_19564_());
	}

	@Test
	void domainKeyTogglesAndTheClientFollows() {
		press(GLFW_KEY_MINUS);
		assertEquals(1, de2check(player));
		BjjcMod.PACKET_HANDLER.sendToServer(new Domain02sKeyMessage(0, 0)); // a press that only the server sees
		// The server copy flips at once; the client copy follows only after a tick sends the sync.
		assertEquals(0, de2check(player));
		assertEquals(1, de2check(client.f_91074_));
		ticks(1);
		assertEquals(0, de2check(client.f_91074_));
		assertEquals(List.of("02 domain mode: on", "02 domain mode: off"), client.chat);
	}

	@Test
	void explodingPurpleHitsHarder() {
		assertEquals(13, hit(spawn("zombie"), purple(true), 10), 1e-4);
	}

	@Test
	void splitSoulKatanaStacksSoulDamage() {
		LivingEntity zombie = spawn("zombie");
		assertEquals(0, swing(player, zombie, 3).m_19564_());
		assertEquals(1, swing(player, zombie, 3).m_19564_());
	}

	@Test
	void respawnKeepsBothTimers() {
		cpdTimer(player).m_22100_(7);
		player.m_21051_(BjjcModAttributes.DE_TIMER.get()).m_22100_(12);
		ServerPlayer respawned = server.respawn(player);
		assertEquals(7, cpdTimer(respawned).m_22115_());
		assertEquals(12, respawned.m_21051_(BjjcModAttributes.DE_TIMER.get()).m_22115_());
	}

	@Test
	void amplifierAndResistanceGetters() {
		LivingEntity zombie = spawn("zombie");
		// 0 without domain_expansion, then that effect's amplifier.
		assertEquals(0, AmplifierGetProcedure.execute(zombie));
		add(zombie, effect("jujutsucraft:domain_expansion"), 2);
		assertEquals(2, AmplifierGetProcedure.execute(zombie));
		zombie.m_21051_(Attributes.f_22284_).m_22100_(10);
		// Armour 10 leaves 8 of 10, and armour 30 leaves 2 under the 80% cap. Resistance amplifier
		// 1 then cuts those 2 to 1.2, and amplifier 5 leaves nothing.
		assertEquals(8, ResistanceGetProcedure.execute(zombie, 10), 1e-9);
		zombie.m_21051_(Attributes.f_22284_).m_22100_(30);
		assertEquals(2, ResistanceGetProcedure.execute(zombie, 10), 1e-9, "armour takes 80% at the most");
		add(zombie, MobEffects.f_19606_, 1);
		assertEquals(1.2, ResistanceGetProcedure.execute(zombie, 10), 1e-9);
		add(zombie, MobEffects.f_19606_, 5);
		assertEquals(0, ResistanceGetProcedure.execute(zombie, 10));
	}

	@Test
	void defenseKeyIsBlockedByStunOrByAllThreeOfBlindnessWeaknessSlowness() {
		List<MobEffect> three = List.of(MobEffects.f_19610_, MobEffects.f_19613_, MobEffects.f_19597_);
		for (MobEffect one : three) {
			add(player, one, 0);
			press(GLFW_KEY_H);
			// m_21195_ returns whether it removed the effect, so this proves the press opened the
			// defense and also clears it.
			assertTrue(player.m_21195_(defense), "one alone does not block");
			// The cooldown would block the next press, so it is cleared too.
			player.m_21195_(cooldown);
			player.m_21195_(one);
		}
		three.forEach(one -> add(player, one, 0));
		press(GLFW_KEY_H);
		assertFalse(player.m_21023_(defense));
		three.forEach(player::m_21195_);
		add(player, effect("jujutsucraft:stun"), 0);
		press(GLFW_KEY_H);
		assertFalse(player.m_21023_(defense));
	}

	LivingEntity mob(String type, int strength) {
		LivingEntity mob = spawn(type);
		add(mob, MobEffects.f_19600_, strength);
		return mob;
	}

	@Test
	void automaticDefenseNeedsAStrongMobOfTheOtherModWithoutTagsCooldownOrDefense() {
		add(player, MobEffects.f_19600_, 8);
		// Each of these hits is taken in full. The mob's automatic defense needs a non-player, an
		// id of the other mod, strength 8 or more, none of the three tags, and neither cooldown
		// nor defense.
		assertEquals(10, hit(player, player, 10), 1e-4, "not for a player");
		assertEquals(10, hit(mob("zombie", 8), player, 10), 1e-4, "not outside the other mod");
		assertEquals(10, hit(mob("jujutsucraft:gojo_satoru_school_days", 7), player, 10), 1e-4, "not under 8");
		for (String tag : List.of("forge:no_curse_power", "forge:not_living", "jujutsucraft:no_guard")) {
			LivingEntity gojo = mob("jujutsucraft:gojo_satoru", 8);
			gojo.m_6095_().tags.add(new ResourceLocation(tag));
			assertEquals(10, hit(gojo, player, 10), 1e-4, tag);
			gojo.m_6095_().tags.clear();
		}
		LivingEntity cooling = mob("jujutsucraft:gojo_satoru", 8), defending = mob("jujutsucraft:gojo_satoru", 8);
		add(cooling, cooldown, 0);
		add(defending, defense, 0);
		assertEquals(10, hit(cooling, player, 10), 1e-4);
		hit(defending, player, 10);
		// A hit of 15 on a fresh strong gojo_satoru still takes 13.6364.
		assertEquals(13.6364, hit(mob("jujutsucraft:gojo_satoru", 8), player, 15), 1e-4, "over half the health after the cut");
		ticks(1);
		assertFalse(cooling.m_21023_(defense));
		// A mob that was already defending keeps its amplifier of 0 rather than gaining one.
		assertEquals(0, defending.m_21124_(defense).m_19564_());
	}

	@Test
	void activeDefenseCutsHitsBetweenTwentyAndFiftyPercentToTwenty() {
		add(player, defense, 9);
		// With defense 9, a hit of 6 costs 3 and a hit of 10 costs 4. After health is reset to 20,
		// a hit of 24 costs 12.
		assertEquals(3, hit(player, player, 6), 1e-4);
		assertEquals(4, hit(player, player, 10), 1e-4);
		player.setHealth(20);
		assertEquals(12, hit(player, player, 24), 1e-4);
	}

	@Test
	void displayDropsTheDefenseOfMobsOnlyFromThirtyAndResetsTheTimerWithoutIt() {
		LivingEntity zombie = spawn("zombie");
		add(zombie, defense, 0);
		ticks(30);
		// Thirty ticks of defense are not enough for a mob to lose it.
		assertTrue(zombie.m_21023_(defense), "never under 30");
		cpdTimer(zombie).m_22100_(1000);
		cpdTimer(player).m_22100_(1000);
		add(player, defense, 0);
		ticks(50);
		assertFalse(zombie.m_21023_(defense));
		assertTrue(player.m_21023_(defense), "never for a player");
		// Once the mob's defense is dropped its timer is reset to 0, while the player at 1000
		// keeps the defense.
		assertEquals(0, cpdTimer(zombie).m_22115_());
	}

	@Test
	void domainExpansionBlocksTheDomainKey() {
		add(player, effect("jujutsucraft:domain_expansion"), 0);
		press(GLFW_KEY_MINUS);
		assertEquals(0, de2check(player));
		// A blocked press neither toggles de2check nor posts a chat line.
		assertEquals(List.of(), client.chat);
	}

	@Test
	void purpleSparesGojoTypesSkillGojoPlayersAndDoesNothingUnexploded() {
		assertEquals(10, hit(spawn("zombie"), purple(false), 10), 1e-4);
		for (String gojo : List.of("jujutsucraft:gojo_satoru", "jujutsucraft:gojo_satoru_school_days"))
			assertEquals(10, hit(spawn(gojo), purple(true), 10), 1e-4);
		assertEquals(13, hit(player, purple(true), 10), 1e-4);
		// After skill_gojo is awarded, the player takes the plain 10 like the gojo types. Health
		// is reset first so that the second hit is not limited by the first.
		player.m_8960_().award(server.m_129889_().m_136041_(new ResourceLocation("jujutsucraft:skill_gojo")));
		player.setHealth(20);
		assertEquals(10, hit(player, purple(true), 10), 1e-4);
	}

	@Test
	void katanaComparesStrengthReachesSevenPointThreeAndCapsAt449() {
		LivingEntity strong = mob("zombie", 25);
		// Without strength, the attacker loses to strength 25 and no soul damage is applied; 18
		// still loses, while 19 wins.
		assertNull(swing(player, strong, 3), "no strength against strength");
		add(player, MobEffects.f_19600_, 18);
		assertNull(swing(player, strong, 3), "18 under 25");
		add(player, MobEffects.f_19600_, 19);
		assertNotNull(swing(player, strong, 3), "19 always wins");
		LivingEntity far = spawn("zombie");
		// Reach ends between 7.3 and 7.4 blocks.
		assertNull(swing(player, far, 7.4));
		assertNotNull(swing(player, far, 7.3));
		add(far, BjjcModMobEffects.SOUL_DAMAGE.get(), 449);
		// At 449 already, a swing leaves the amplifier at 449.
		assertEquals(449, swing(player, far, 3).m_19564_());
	}
}
