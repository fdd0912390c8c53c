// Stand-in for the game (see README).
package net.minecraft.client.multiplayer;

import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.level.Level;

/** The client's copy of a level; it draws nothing, but its particle engine makes and ticks particles. */
public class ClientLevel extends Level {
	public final ParticleEngine particleEngine = new ParticleEngine(this);

	public ClientLevel() {
		super(true);
	}

	public void addParticle(ParticleOptions options, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		particleEngine.createParticle(options, x, y, z, xSpeed, ySpeed, zSpeed);
	}

	public void tick() {
		particleEngine.tick();
	}
}
