/*
 * On the client only, binds each of the mod's two particle types to its sprite-set provider when
 * the particle engine asks for providers. The types are resolved with get(), so their register
 * must already have run.
 */
package net.mcreator.vhmzombies.init;

import net.mcreator.vhmzombies.client.particle.FleshspireParticle1Particle;
import net.mcreator.vhmzombies.client.particle.FleshspireParticle2Particle;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;

@EventBusSubscriber(Dist.CLIENT)
public class VhmZombiesModParticles {
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		// registerSpriteSet gives each provider the sprites loaded for that particle id and uses
		// the result to build the particle instances.
		event.registerSpriteSet(VhmZombiesModParticleTypes.FLESHSPIRE_PARTICLE_1.get(),
				FleshspireParticle1Particle::provider);
		event.registerSpriteSet(VhmZombiesModParticleTypes.FLESHSPIRE_PARTICLE_2.get(),
				FleshspireParticle2Particle::provider);
	}
}
