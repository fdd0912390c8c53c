// Stand-in for the game (see README).
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.resources.ResourceLocation;

public abstract class TextureSheetParticle extends Particle {
	protected float quadSize = 0.1F * (random.nextFloat() * 0.5F + 0.5F) * 2.0F;
	/**
	 * Holds the texture id, where the game holds an atlas sprite.
	 */
	protected ResourceLocation sprite;

	protected TextureSheetParticle(ClientLevel level, double x, double y, double z) {
		super(level, x, y, z);
	}

	public void pickSprite(SpriteSet sprites) {
		sprite = sprites.get(random);
	}
}
