/*
 * Declares two simple particle types under the vhm_zombies namespace through a deferred register.
 * Their client rendering is bound separately to sprite-set providers.
 */
package net.mcreator.vhmzombies.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class VhmZombiesModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(Registries.PARTICLE_TYPE,
			"vhm_zombies");
	/**
	 * The true argument sets the type's override-limiter flag, so spawns of this particle skip the
	 * client's usual distance and particle-setting culling.
	 */
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> FLESHSPIRE_PARTICLE_1 = REGISTRY
			.register("fleshspire_particle_1", () -> new SimpleParticleType(true));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> FLESHSPIRE_PARTICLE_2 = REGISTRY
			.register("fleshspire_particle_2", () -> new SimpleParticleType(true));
}
