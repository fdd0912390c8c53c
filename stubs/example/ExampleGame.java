// Stand-in for the game (see README): the example that plays the game's part. It loads the mod as
// the game does, makes a single-player world and runs the console lines it reads from standard input.
package example;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.mcreator.vhmzombies.network.VhmZombiesModVariables;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import net.neoforged.neoforge.registries.RegisterEvent;

public class ExampleGame {
	static {
		// The event bus logs through Log4j's API; its simple logger needs no implementation on the class path.
		System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
	}

	private static IEventBus modBus;
	public final MinecraftServer server;
	public final ServerLevel level;
	public final ClientLevel client = new ClientLevel();
	public final ServerPlayer player;

	public static void main(String[] args) throws Exception {
		loadMod(Dist.CLIENT);
		ExampleGame game = new ExampleGame(new HashMap<>());
		System.out.println("World ready. Lines: /COMMAND, gamerule NAME VALUE, time set T, summon TYPE X Y Z, tick N, drink POTION, status");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			if (System.console() == null)
				System.out.println("> " + line);
			if (!line.isBlank())
				game.run(line.trim());
		}
	}

	/**
	 * Loads the mod once, as the loader does: the classes beside the mod's descriptor are searched
	 * for the @Mod class and the @EventBusSubscriber classes, then registration and common setup run.
	 */
	public static synchronized void loadMod(Dist dist) throws Exception {
		if (modBus != null)
			return;
		modBus = BusBuilder.builder().markerType(IModBusEvent.class).build();
		ClassLoader loader = ExampleGame.class.getClassLoader();
		Path root = Path.of(loader.getResource("META-INF/neoforge.mods.toml").toURI()).getParent().getParent();
		List<Class<?>> classes = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
				String name = root.relativize(file).toString().replace(File.separatorChar, '.');
				classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, loader));
			}
		}
		// Only a public constructor taking the mod bus alone is used here; NeoForge's loader also
		// accepts constructors taking the mod's container or the Dist.
		for (Class<?> c : classes)
			if (c.isAnnotationPresent(Mod.class))
				c.getConstructor(IEventBus.class).newInstance(modBus);
		for (Class<?> c : classes) {
			EventBusSubscriber subscriber = c.getAnnotation(EventBusSubscriber.class);
			if (subscriber != null && Arrays.asList(subscriber.value()).contains(dist))
				(Arrays.stream(c.getMethods()).anyMatch(m -> m.isAnnotationPresent(SubscribeEvent.class) && IModBusEvent.class.isAssignableFrom(m.getParameterTypes()[0])) ? modBus : NeoForge.EVENT_BUS).register(c);
		}
		// RegisterEvent is posted here for these four registries only, in this order; NeoForge
		// posts it for every registry.
		for (ResourceKey<?> registry : List.of(Registries.MOB_EFFECT, Registries.POTION, Registries.PARTICLE_TYPE, NeoForgeRegistries.Keys.ATTACHMENT_TYPES))
			modBus.post(new RegisterEvent(registry));
		modBus.post(new FMLCommonSetupEvent());
	}

	/** A single-player world over the given save files: the overworld, its client, and one operator player on the surface. */
	public ExampleGame(Map<String, CompoundTag> saves) {
		server = new MinecraftServer(new DimensionDataStorage(saves));
		level = server.overworld();
		NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(server.getCommands()));
		// Each world's own client gets the providers, so each new ExampleGame posts this event
		// again; in the game the one client particle engine receives them once at startup.
		modBus.post(new RegisterParticleProvidersEvent(client.particleEngine));
		player = new ServerPlayer(level);
		player.connection.client = client;
		player.setPos(0.5, level.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, 0, 0), 0.5);
		level.addFreshEntity(player);
	}

	/** Runs one console line: a command as the player types it, or one of the host's verbs. */
	public void run(String line) {
		String[] words = line.split("\\s+");
		try {
			switch (line.startsWith("/") ? "/" : words[0]) {
				case "/" -> server.getCommands().execute(line.substring(1), new CommandSourceStack(level, player, 4));
				case "gamerule" -> {
					GameRules.Key<?> key = GameRules.byName(words[1]);
					if (key == null)
						throw new IllegalArgumentException("Unknown game rule " + words[1]);
					level.getGameRules().getRule(key).deserialize(words[2]);
					System.out.println("Gamerule " + words[1] + " is now set to: " + words[2]);
				}
				case "time" -> level.setDayTime(Long.parseLong(words[2]));
				case "summon" -> summon(words[1], Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]));
				case "tick" -> tick(Integer.parseInt(words[1]));
				case "drink" -> drink(words[1]);
				case "status" -> status();
				default -> throw new IllegalArgumentException("Unknown line: " + line);
			}
		} catch (CommandSyntaxException | RuntimeException e) {
			System.out.println("Error: " + e.getMessage());
		}
	}

	/** A new mob of a kind (or "baby_zombie") joins the level at the point. */
	public Entity summon(String kind, double x, double y, double z) {
		EntityType<?> type = EntityType.byString(kind.equals("baby_zombie") ? "zombie" : kind);
		Entity entity = type == null ? null : type.create(level);
		if (entity == null)
			throw new IllegalArgumentException("Cannot summon " + kind);
		((LivingEntity) entity).setBaby(kind.equals("baby_zombie"));
		entity.setPos(x, y, z);
		level.addFreshEntity(entity);
		return entity;
	}

	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			level.tick();
			// Server and client tick in turn on one thread here; in the game the integrated server
			// ticks on its own thread.
			client.tick();
		}
	}

	/** The player drinks a potion: each of its effects is given to the player. */
	public void drink(String name) {
		Registry<Potion> potions = Registry.of(Registries.POTION);
		ResourceLocation id = potions.keySet().stream().filter(k -> k.path().equals(name) || k.toString().equals(name)).findFirst()
				.orElseThrow(() -> new IllegalArgumentException("Unknown potion " + name));
		for (MobEffectInstance effect : potions.get(id).getEffects())
			player.addEffect(new MobEffectInstance(effect));
	}

	public void status() {
		VhmZombiesModVariables.MapVariables world = VhmZombiesModVariables.MapVariables.get(level);
		VhmZombiesModVariables.PlayerVariables own = player.getData(VhmZombiesModVariables.PLAYER_VARIABLES);
		System.out.println("Day time " + level.dayTime() + ". World: mutation level " + world.VHMZMutationLevel + ", counter " + world.VHMZMutationTimeCount
				+ ", hivemind spawn block " + world.VHMZHivemindSpawnBlock + ". Player: mutation level " + own.VHMZMutationLevelPlayer + ", counter "
				+ own.VHMZMutationTimeCountPlayer + ", modifier " + own.VHMZMutationCountdownModifierPlayer);
		for (Entity entity : level.getAllEntities())
			if (entity instanceof LivingEntity living)
				System.out.println(describe(living));
		System.out.println("Client particles: " + client.particleEngine.particles.stream().collect(Collectors.groupingBy(p -> p.getClass().getSimpleName(), TreeMap::new, Collectors.counting())));
	}

	private static String describe(LivingEntity e) {
		String text = String.format("%s%s at %.1f %.1f %.1f: health %.1f/%.1f (base %s), speed %s, follow range %s, step height %s, jump strength %s, armor %s, effects [",
				e.isBaby() ? "baby " : "", e.getType(), e.getX(), e.getY(), e.getZ(), e.getHealth(), e.getMaxHealth(), base(e, Attributes.MAX_HEALTH),
				value(e, Attributes.MOVEMENT_SPEED), value(e, Attributes.FOLLOW_RANGE), value(e, Attributes.STEP_HEIGHT), value(e, Attributes.JUMP_STRENGTH), value(e, Attributes.ARMOR));
		text += e.getActiveEffects().stream().map(i -> Registry.of(Registries.MOB_EFFECT).getKey(i.getEffect().value()) + " " + i.getAmplifier() + " for " + i.getDuration())
				.collect(Collectors.joining(", ")) + "]";
		if (e instanceof Mob mob && mob.getTarget() != null)
			text += String.format(", target %s at %.1f %.1f %.1f", mob.getTarget().getType(), mob.getTarget().getX(), mob.getTarget().getY(), mob.getTarget().getZ());
		return text;
	}

	private static String base(LivingEntity e, Holder<Attribute> attribute) {
		return e.getAttribute(attribute) == null ? "-" : String.format("%.4f", e.getAttribute(attribute).getBaseValue());
	}

	private static String value(LivingEntity e, Holder<Attribute> attribute) {
		return e.getAttribute(attribute) == null ? "-" : String.format("%.4f", e.getAttribute(attribute).getValue());
	}
}
