// Stand-in for the game (see README).
package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;

public class ParticleEngine {
	private final ClientLevel level;
	private final Map<ParticleType<?>, ParticleProvider<?>> providers = new HashMap<>();
	/**
	 * An uncapped list; the game keeps at most 16384 particles per render type and drops the
	 * oldest.
	 */
	public final List<Particle> particles = new ArrayList<>();

	public ParticleEngine(ClientLevel level) {
		this.level = level;
	}

	/** The sprite set is read from the type's description, assets/NS/particles/PATH.json, whose textures must exist. */
	public <T extends ParticleOptions> void register(ParticleType<T> type, SpriteParticleRegistration<T> registration) {
		ResourceLocation id = Registry.of(Registries.PARTICLE_TYPE).getKey(type);
		// Missing files fail registration here; the game reads these descriptions on resource
		// reload instead.
		List<String> textures = GsonHelper.readStrings("assets/" + id.namespace() + "/particles/" + id.path() + ".json", "textures");
		if (textures == null)
			throw new IllegalStateException("Missing particle description for " + id);
		List<ResourceLocation> sprites = textures.stream().map(ResourceLocation::parse).toList();
		for (ResourceLocation sprite : sprites)
			if (getClass().getClassLoader().getResource("assets/" + sprite.namespace() + "/textures/particle/" + sprite.path() + ".png") == null)
				throw new IllegalStateException("Missing texture " + sprite + " for particle " + id);
		providers.put(type, registration.create(random -> sprites.get(random.nextInt(sprites.size()))));
	}

	@SuppressWarnings("unchecked")
	public Particle createParticle(ParticleOptions options, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		ParticleProvider<ParticleOptions> provider = (ParticleProvider<ParticleOptions>) providers.get(options.getType());
		Particle particle = provider == null ? null : provider.createParticle(options, level, x, y, z, xSpeed, ySpeed, zSpeed);
		if (particle != null)
			particles.add(particle);
		return particle;
	}

	public void tick() {
		particles.forEach(Particle::tick);
		particles.removeIf(p -> !p.isAlive());
	}

	@FunctionalInterface
	public interface SpriteParticleRegistration<T extends ParticleOptions> {
		ParticleProvider<T> create(SpriteSet sprites);
	}
}
