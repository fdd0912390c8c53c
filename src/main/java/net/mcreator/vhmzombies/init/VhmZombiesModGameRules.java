/*
 * Declares twelve game rules, ten integer and two boolean, and registers each one with its default
 * value during common setup. Each key is null until registerGameRules runs, so any code that reads
 * these rules through a level's GameRules has to run after setup. Code elsewhere uses the keys
 * with getInt or getBoolean on a world's rules. Players change the values per world with
 * /gamerule.
 */
package net.mcreator.vhmzombies.init;

import net.minecraft.world.level.GameRules;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;

@EventBusSubscriber
public class VhmZombiesModGameRules {
	/**
	 * Each key is assigned once, in registerGameRules, and holds the handle that later lookups
	 * need.
	 */
	public static GameRules.Key<GameRules.IntegerValue> VHMZ_INITIAL_TRACKING_RANGE;
	public static GameRules.Key<GameRules.IntegerValue> VHMZ_ZOMBIE_SPEED_MULTIPLIER;
	public static GameRules.Key<GameRules.IntegerValue> VHMZ_ZOMBIE_SWIM_SPEED_MULTIPLIER;
	public static GameRules.Key<GameRules.IntegerValue> VHMZ_ZOMBIE_HEALTH_MULTIPLIER;
	public static GameRules.Key<GameRules.IntegerValue> VHMZ_ZOMBIE_TRACKING_RANGE;
	public static GameRules.Key<GameRules.IntegerValue> VHMZ_ZOMBIE_STEP_ADDITION_RANGE;
	public static GameRules.Key<GameRules.IntegerValue> VHMZ_FLESHSPIRE_CHANCE;
	public static GameRules.Key<GameRules.IntegerValue> VHMZ_MUTATION_SPEED;
	public static GameRules.Key<GameRules.IntegerValue> VHMZ_DENYING_THE_MUTATION;
	public static GameRules.Key<GameRules.IntegerValue> VHMZ_RED_RUSH_CHANCE;
	public static GameRules.Key<GameRules.BooleanValue> VHMZ_SUPER_AGGRESSION;
	public static GameRules.Key<GameRules.BooleanValue> VHMZ_SUPER_AGGRESSION_MONSTERS;

	/**
	 * Runs during common setup and registers every rule under its camelCase id, which is the name
	 * typed after /gamerule.
	 */
	@SubscribeEvent
	public static void registerGameRules(FMLCommonSetupEvent event) {
		// The category only sets where the rule is grouped in the game rule screen at world
		// creation. It does not change how the value is stored.
		VHMZ_INITIAL_TRACKING_RANGE = GameRules.register("vhmzInitialTrackingRange", GameRules.Category.MOBS,
				GameRules.IntegerValue.create(38));
		VHMZ_ZOMBIE_SPEED_MULTIPLIER = GameRules.register("vhmzZombieSpeedMultiplier", GameRules.Category.MOBS,
				GameRules.IntegerValue.create(100));
		VHMZ_ZOMBIE_SWIM_SPEED_MULTIPLIER = GameRules.register("vhmzZombieSwimSpeedMultiplier", GameRules.Category.MOBS,
				GameRules.IntegerValue.create(100));
		VHMZ_ZOMBIE_HEALTH_MULTIPLIER = GameRules.register("vhmzZombieHealthMultiplier", GameRules.Category.MOBS,
				GameRules.IntegerValue.create(100));
		VHMZ_ZOMBIE_TRACKING_RANGE = GameRules.register("vhmzZombieTrackingRange", GameRules.Category.MOBS,
				GameRules.IntegerValue.create(100));
		VHMZ_ZOMBIE_STEP_ADDITION_RANGE = GameRules.register("vhmzZombieStepAdditionRange", GameRules.Category.MOBS,
				GameRules.IntegerValue.create(2));
		VHMZ_FLESHSPIRE_CHANCE = GameRules.register("vhmzFleshspireChance", GameRules.Category.MOBS,
				GameRules.IntegerValue.create(25));
		VHMZ_MUTATION_SPEED = GameRules.register("vhmzMutationSpeed", GameRules.Category.MOBS,
				GameRules.IntegerValue.create(100));
		// Unlike the other rules, this one is grouped under PLAYER rather than MOBS.
		VHMZ_DENYING_THE_MUTATION = GameRules.register("vhmzDenyingTheMutation", GameRules.Category.PLAYER,
				GameRules.IntegerValue.create(40));
		VHMZ_RED_RUSH_CHANCE = GameRules.register("vhmzRedRushChance", GameRules.Category.MOBS,
				GameRules.IntegerValue.create(10));
		// Both boolean rules default to false, so they start disabled in a new world.
		VHMZ_SUPER_AGGRESSION = GameRules.register("vhmzSuperAggression", GameRules.Category.MOBS,
				GameRules.BooleanValue.create(false));
		VHMZ_SUPER_AGGRESSION_MONSTERS = GameRules.register("vhmzSuperAggressionMonsters", GameRules.Category.MOBS,
				GameRules.BooleanValue.create(false));
	}
}
