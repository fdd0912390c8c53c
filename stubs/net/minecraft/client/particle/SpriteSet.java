// Stand-in for the game (see README).
package net.minecraft.client.particle;

import java.util.Random;

import net.minecraft.resources.ResourceLocation;

/** The textures a particle may be drawn with; a texture's id stands for its sprite. */
public interface SpriteSet {
	ResourceLocation get(Random random);
}
