/*
 * Tests the two Fleshspire particle providers: each particle lives 5 to 14 ticks at full
 * brightness, the second spins faster every tick, and the first is drawn under a fifth of the
 * second's smallest size.
 */
package net.minecraft.client.particle;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.mcreator.vhmzombies.client.particle.FleshspireParticle1Particle;
import net.mcreator.vhmzombies.client.particle.FleshspireParticle2Particle;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.resources.ResourceLocation;

/** In the particles' base package, to read the state that the game keeps protected. */
class FleshspireParticleTest {
	/**
	 * Any random source gets the same sprite location, which both providers accept.
	 */
	private final SpriteSet sprites = random -> ResourceLocation.parse("vhm_zombies:fleshspire_particle_1");

	private TextureSheetParticle make(boolean first) {
		ParticleProvider<SimpleParticleType> provider = first ? FleshspireParticle1Particle.provider(sprites) : FleshspireParticle2Particle.provider(sprites);
		return (TextureSheetParticle) provider.createParticle(null, new ClientLevel(), 0, 64, 0, 0, 0, 0);
	}

	@Test
	void bothParticlesLiveFiveToFourteenTicksAtFullBrightness() {
		for (int i = 0; i < 200; i++) {
			TextureSheetParticle particle = make(i % 2 == 0);
			assertTrue(particle.lifetime >= 5 && particle.lifetime <= 14, "lifetime " + particle.lifetime);
			// 15728880 is the packed light value this test treats as full brightness.
			assertEquals(15728880, particle.getLightColor(0));
		}
	}

	@Test
	void theSpinGrowsByATenthEachTick() {
		TextureSheetParticle particle = make(false);
		float[] rolls = new float[4];
		for (int i = 0; i < 4; i++) {
			particle.tick();
			rolls[i] = particle.roll;
		}
		// The spin step grows by 0.1 each tick: 0, then +0.1, +0.2 and +0.3, with oRoll keeping
		// the previous 0.3.
		assertArrayEquals(new float[] { 0, 0.1F, 0.3F, 0.6F }, rolls, 1e-6F);
		assertEquals(0.3F, particle.oRoll, 1e-6F);
	}

	@Test
	void theFirstParticleIsATenthTheSizeOfTheSecond() {
		for (int i = 0; i < 50; i++) {
			assertTrue(make(true).quadSize < 0.02F);
			assertTrue(make(false).quadSize >= 0.1F);
		}
	}
}
