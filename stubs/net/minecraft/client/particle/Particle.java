// Stand-in for the game (see README).
package net.minecraft.client.particle;

import java.util.Random;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;

/** Moves by its speed, falls by its gravity and slows by 2% a tick; there are no blocks to collide with. */
public abstract class Particle {
	protected final ClientLevel level;
	protected double xo, yo, zo, x, y, z, xd, yd, zd;
	protected boolean hasPhysics = true;
	protected int age, lifetime;
	protected float gravity, roll, oRoll;
	protected float bbWidth = 0.6F, bbHeight = 1.8F;
	protected final Random random = new Random();
	private boolean removed;

	protected Particle(ClientLevel level, double x, double y, double z) {
		this.level = level;
		this.x = xo = x;
		this.y = yo = y;
		this.z = zo = z;
		lifetime = (int) (4.0F / (random.nextFloat() * 0.9F + 0.1F));
	}

	public void tick() {
		xo = x;
		yo = y;
		zo = z;
		if (age++ >= lifetime) {
			remove();
			return;
		}
		yd -= 0.04 * gravity;
		x += xd;
		y += yd;
		z += zd;
		xd *= 0.98;
		yd *= 0.98;
		zd *= 0.98;
	}

	public void setSize(float width, float height) {
		bbWidth = width;
		bbHeight = height;
	}

	public void remove() {
		removed = true;
	}

	public boolean isAlive() {
		return !removed;
	}

	/** Packed light (sky in the high half, block in the low half) at the particle's position. */
	public int getLightColor(float partialTick) {
		return level.getMaxLocalRawBrightness(BlockPos.containing(x, y, z)) << 20;
	}

	public abstract ParticleRenderType getRenderType();
}
