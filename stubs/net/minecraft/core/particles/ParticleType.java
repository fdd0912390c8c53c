// Stand-in for the game (see README).
package net.minecraft.core.particles;

public abstract class ParticleType<T extends ParticleOptions> {
	/** The client's particle limiter, which overrideLimiter bypasses, is not part of the stand-in. */
	protected ParticleType(boolean overrideLimiter) {
	}
}
