// Stand-in for the game (see README).
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Pillager;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.monster.Vindicator;
import net.minecraft.world.entity.monster.piglin.Piglin;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.level.Level;

/** A kind of entity with the game's default attributes for it (0: the kind has no such attribute). */
public class EntityType<T extends Entity> {
	private static final Map<TagKey<?>, List<String>> TAGS = new HashMap<>();
	/**
	 * Zombies are created as plain Mob here, while the game makes them Zombie instances.
	 */
	public static final EntityType<Mob> ZOMBIE = new EntityType<>("zombie", Mob::new, 20, 0.23, 35, 2, 3);
	public static final EntityType<Villager> VILLAGER = new EntityType<>("villager", Villager::new, 20, 0.5, 48, 0, 0);
	public static final EntityType<Pillager> PILLAGER = new EntityType<>("pillager", Pillager::new, 24, 0.35, 32, 0, 5);
	public static final EntityType<Vindicator> VINDICATOR = new EntityType<>("vindicator", Vindicator::new, 24, 0.35, 12, 0, 5);
	public static final EntityType<IronGolem> IRON_GOLEM = new EntityType<>("iron_golem", IronGolem::new, 100, 0.25, 16, 0, 15);
	public static final EntityType<Piglin> PIGLIN = new EntityType<>("piglin", Piglin::new, 16, 0.35, 16, 0, 5);
	public static final EntityType<Skeleton> SKELETON = new EntityType<>("skeleton", Skeleton::new, 20, 0.25, 16, 0, 2);
	public static final EntityType<Creeper> CREEPER = new EntityType<>("creeper", Creeper::new, 20, 0.25, 16, 0, 2);
	public static final EntityType<Animal> COW = new EntityType<>("cow", Animal::new, 10, 0.2, 16, 0, 0);
	public static final EntityType<Entity> PLAYER = new EntityType<>("player", null, 20, 0.1, 0, 0, 1);
	private final ResourceLocation id;
	private final BiFunction<EntityType<T>, Level, T> factory;
	final double maxHealth, movementSpeed, followRange, armor, attackDamage;

	private EntityType(String name, BiFunction<EntityType<T>, Level, T> factory, double maxHealth, double movementSpeed, double followRange, double armor, double attackDamage) {
		this.id = ResourceLocation.parse(name);
		this.factory = factory;
		this.maxHealth = maxHealth;
		this.movementSpeed = movementSpeed;
		this.followRange = followRange;
		this.armor = armor;
		this.attackDamage = attackDamage;
		Registry.of(Registries.ENTITY_TYPE).register(id, this);
	}

	/**
	 * Returns the type itself rather than the game's Optional.
	 */
	public static EntityType<?> byString(String id) {
		return Registry.of(Registries.ENTITY_TYPE).get(ResourceLocation.parse(id));
	}

	/** A new entity of this kind, or null for a kind that cannot be summoned. */
	public T create(Level level) {
		return factory == null ? null : factory.apply(this, level);
	}

	/** Membership comes from the tag's file in the data on the class path; a tag with no file is empty. */
	public boolean is(TagKey<EntityType<?>> tag) {
		// Each listed value is matched as plain text, so a "#" tag reference is not expanded as
		// the game does, and an object entry makes getAsString throw.
		return TAGS.computeIfAbsent(tag, t -> {
			List<String> values = GsonHelper.readStrings("data/" + t.location().namespace() + "/tags/" + t.registry().location().path() + "/" + t.location().path() + ".json", "values");
			return values == null ? List.of() : values;
		}).contains(id.toString());
	}

	@Override
	public String toString() {
		return id.toString();
	}
}
