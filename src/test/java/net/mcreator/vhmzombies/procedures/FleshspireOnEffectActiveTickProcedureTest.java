/*
 * Tests the Fleshspire effect tick by tick. On a plain zombie the effect stays and raises its
 * attributes, sends both Fleshspire particles to the client, and makes the zombie swing both arms
 * and turn now and then. A zombie that also has regeneration, or a player, loses Fleshspire after
 * one tick along with the raised values, while the hivemind effect stays on the player.
 */
package net.mcreator.vhmzombies.procedures;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import example.ExampleGame;
import net.mcreator.vhmzombies.client.particle.FleshspireParticle1Particle;
import net.mcreator.vhmzombies.client.particle.FleshspireParticle2Particle;
import net.mcreator.vhmzombies.init.VhmZombiesModMobEffects;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.neoforge.common.NeoForgeMod;

class FleshspireOnEffectActiveTickProcedureTest {
	private final ExampleGame game = new ExampleGame(new HashMap<>());

	@BeforeAll
	static void load() throws Exception {
		ExampleGame.loadMod(Dist.CLIENT);
	}

	private LivingEntity zombieWith(MobEffectInstance... effects) {
		LivingEntity zombie = (LivingEntity) EntityType.ZOMBIE.create(game.level);
		zombie.setPos(3, 64, 0);
		for (MobEffectInstance effect : effects)
			zombie.addEffect(effect);
		// Adding the zombie as a loaded entity instead of summoning it keeps the spawn power-up
		// off it, as the power-up tests check, so every value seen comes from effects alone.
		game.level.addLoadedEntity(zombie);
		return zombie;
	}

	@Test
	void aZombieKeepsFleshspireAndItsModifiersAndSendsParticlesSwingsAndTwitches() {
		LivingEntity zombie = zombieWith(new MobEffectInstance(VhmZombiesModMobEffects.FLESHSPIRE, 10000, 0));
		// Against the plain zombie values in the next test (armor 2, health 20), Fleshspire adds 3
		// armor and doubles health; swim speed ends at 1.4 and speed at 0.23 × 1.15.
		assertEquals(List.of(5.0, 40.0, 3.75, 1.4), List.of(zombie.getAttribute(Attributes.ARMOR).getValue(), zombie.getAttribute(Attributes.MAX_HEALTH).getValue(),
				zombie.getAttribute(Attributes.ATTACK_DAMAGE).getValue(), zombie.getAttribute(NeoForgeMod.SWIM_SPEED).getValue()));
		assertEquals(0.23 * 1.15, zombie.getAttribute(Attributes.MOVEMENT_SPEED).getValue(), 1e-9);
		Set<Class<?>> particles = new HashSet<>();
		Set<InteractionHand> swings = new HashSet<>();
		int headTurns = 0;
		// Over 2000 ticks this collects the particle classes held by the client engine, the arms
		// seen swinging, and the number of ticks that changed the yaw.
		for (int i = 0; i < 2000; i++) {
			float yRot = zombie.getYRot();
			game.tick(1);
			game.client.particleEngine.particles.forEach(p -> particles.add(p.getClass()));
			if (zombie.swinging)
				swings.add(zombie.swingingArm);
			if (zombie.getYRot() != yRot)
				headTurns++;
		}
		assertTrue(zombie.hasEffect(VhmZombiesModMobEffects.FLESHSPIRE));
		assertEquals(Set.of(FleshspireParticle1Particle.class, FleshspireParticle2Particle.class), particles);
		assertEquals(Set.of(InteractionHand.MAIN_HAND, InteractionHand.OFF_HAND), swings);
		// 200 to 400 turns in 2000 ticks means the yaw changes on roughly a tenth to a fifth of
		// ticks.
		assertTrue(headTurns > 200 && headTurns < 400, "head turns " + headTurns);
	}

	@Test
	void fleshspireLeavesAZombieWithRegenerationAndTakesItsModifiers() {
		LivingEntity zombie = zombieWith(new MobEffectInstance(MobEffects.REGENERATION, 100, 0), new MobEffectInstance(VhmZombiesModMobEffects.FLESHSPIRE, 10000, 0));
		game.tick(1);
		// One tick is enough for Fleshspire to go, and armor and max health fall back to 2 and 20.
		assertFalse(zombie.hasEffect(VhmZombiesModMobEffects.FLESHSPIRE));
		assertEquals(List.of(2.0, 20.0), List.of(zombie.getAttribute(Attributes.ARMOR).getValue(), (double) zombie.getMaxHealth()));
	}

	@Test
	void aPlayerDrinkingThePotionsKeepsHivemindButLosesFleshspire() {
		game.drink("fleshspire_creative_potion");
		game.drink("hivemind_creative_potion");
		assertEquals(40, game.player.getMaxHealth());
		game.tick(1);
		assertFalse(game.player.hasEffect(VhmZombiesModMobEffects.FLESHSPIRE));
		assertEquals(20, game.player.getMaxHealth());
		// After the tick only one effect remains, the hivemind one, with 3599 ticks left.
		assertEquals(List.of(3599), game.player.getActiveEffects().stream().map(MobEffectInstance::getDuration).toList());
		assertTrue(game.player.hasEffect(VhmZombiesModMobEffects.VHMZ_HIVEMIND));
	}
}
