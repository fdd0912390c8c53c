// Stand-in for the game (see README).
package net.minecraft.server.level;

import java.util.List;
import java.util.Random;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;
import net.neoforged.neoforge.event.tick.EntityTickEvent;
import net.neoforged.neoforge.event.tick.LevelTickEvent;

public class ServerLevel extends Level {
	private final MinecraftServer server;
	private final GameRules gameRules = new GameRules();
	private final DimensionDataStorage dataStorage;
	private final Random random = new Random();

	public ServerLevel(MinecraftServer server, DimensionDataStorage dataStorage) {
		super(false);
		this.server = server;
		this.dataStorage = dataStorage;
	}

	public MinecraftServer getServer() {
		return server;
	}

	public GameRules getGameRules() {
		return gameRules;
	}

	public DimensionDataStorage getDataStorage() {
		return dataStorage;
	}

	/** A new spawn joins the level. */
	public boolean addFreshEntity(Entity entity) {
		return addEntity(entity, false);
	}

	/** An entity loaded back from disk with its chunk joins the level. */
	public boolean addLoadedEntity(Entity entity) {
		return addEntity(entity, true);
	}

	private boolean addEntity(Entity entity, boolean loadedFromDisk) {
		NeoForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this, loadedFromDisk));
		return !entity.isRemoved() && entities.add(entity);
	}

	/** Sent to each player with a connected client, which makes count particles spread around the point; gives the players reached. */
	public <T extends ParticleOptions> int sendParticles(T type, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {
		int sent = 0;
		for (Entity entity : entities) {
			if (entity instanceof ServerPlayer player && player.connection.client != null) {
				sent++;
				for (int i = 0; i < count; i++)
					player.connection.client.addParticle(type, x + random.nextGaussian() * xDist, y + random.nextGaussian() * yDist, z + random.nextGaussian() * zDist,
							random.nextGaussian() * speed, random.nextGaussian() * speed, random.nextGaussian() * speed);
			}
		}
		return sent;
	}

	/** One server tick: the day time advances, each entity ticks, then the level's tick event. */
	public void tick() {
		setDayTime(dayTime() + 1);
		for (Entity entity : List.copyOf(entities)) {
			if (!entity.isRemoved()) {
				NeoForge.EVENT_BUS.post(new EntityTickEvent.Pre(entity));
				entity.tick();
			}
		}
		entities.removeIf(Entity::isRemoved);
		NeoForge.EVENT_BUS.post(new LevelTickEvent.Post(this));
	}
}
