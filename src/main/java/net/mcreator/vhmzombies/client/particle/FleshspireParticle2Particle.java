/*
 * Client-only particle whose nested provider builds one per spawn request from the spawn position,
 * the velocity and its stored sprite set. Each particle takes one random sprite from that set,
 * falls under gravity while colliding with blocks, draws opaque at full brightness, and spins
 * faster every tick until its short life ends.
 */
package net.mcreator.vhmzombies.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class FleshspireParticle2Particle extends TextureSheetParticle {

	private final SpriteSet spriteSet;
	private float angularVelocity;
	private float angularAcceleration;

	/**
	 * Wraps the sprite set in a provider, which hands that same set to every particle it creates.
	 */
	public static FleshspireParticle2ParticleProvider provider(SpriteSet spriteSet) {
		return new FleshspireParticle2ParticleProvider(spriteSet);
	}

	public static class FleshspireParticle2ParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public FleshspireParticle2ParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle createParticle(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new FleshspireParticle2Particle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, spriteSet);
		}
	}

	protected FleshspireParticle2Particle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;

		// Only the collision box is set here, so the drawn quad keeps its default size.
		this.setSize(0.2F, 0.2F);
		// nextInt(10) gives 0 to 9, so the lifetime is 5 to 14 ticks.
		this.lifetime = Math.max(1, 10 + (this.random.nextInt(10) - 5));
		this.gravity = 0.05F;
		this.hasPhysics = true;
		this.xd = vx;
		this.yd = vy;
		this.zd = vz;

		this.angularVelocity = 0.0f;
		this.angularAcceleration = 0.1f;

		this.pickSprite(spriteSet);
	}

	// packed light value for full brightness
	@Override
	public int getLightColor(float partialTick) {
		return 15728880;
	}

	@Override
	public ParticleRenderType getRenderType() {
		return ParticleRenderType.PARTICLE_SHEET_OPAQUE;
	}

	@Override
	public void tick() {
		super.tick();
		// The old roll is saved first so rendering can blend the spin between ticks. Velocity
		// starts at 0 and gains 0.1 each tick, so roll runs 0, 0.1, 0.3, 0.6 over the first four
		// ticks.
		this.oRoll = this.roll;
		this.roll += this.angularVelocity;
		this.angularVelocity += this.angularAcceleration;
	}
}
