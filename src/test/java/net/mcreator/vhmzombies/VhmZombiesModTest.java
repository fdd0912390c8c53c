/*
 * Tests the loaded mod inside an ExampleGame: its registry entries and default game rules, the
 * vhmzsetmutationstage command, and how ticks advance the world and player mutation counters and
 * levels. The mod is loaded once per class, and each test gets a fresh game with an empty save
 * map. The world and player fields hold the variable objects the game itself updates, so a test
 * sets values on them, ticks or runs a command, then reads the results back.
 */
package net.mcreator.vhmzombies;

import static net.mcreator.vhmzombies.init.VhmZombiesModGameRules.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Stream;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import example.ExampleGame;
import net.mcreator.vhmzombies.init.VhmZombiesModMobEffects;
import net.mcreator.vhmzombies.init.VhmZombiesModParticleTypes;
import net.mcreator.vhmzombies.init.VhmZombiesModPotions;
import net.mcreator.vhmzombies.network.VhmZombiesModVariables;
import net.mcreator.vhmzombies.potion.FleshspireMobEffect;
import net.mcreator.vhmzombies.potion.RedRushMobEffect;
import net.mcreator.vhmzombies.potion.VhmzHivemindMobEffect;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.level.GameRules;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.neoforge.common.util.FakePlayerFactory;

class VhmZombiesModTest {
	private final ExampleGame game = new ExampleGame(new HashMap<>());
	private final VhmZombiesModVariables.MapVariables world = VhmZombiesModVariables.MapVariables.get(game.level);
	private final VhmZombiesModVariables.PlayerVariables player = game.player.getData(VhmZombiesModVariables.PLAYER_VARIABLES);

	@BeforeAll
	static void load() throws Exception {
		ExampleGame.loadMod(Dist.CLIENT);
	}

	@Test
	void loadingMakesTheRegistryEntriesAndTheGameRules() {
		assertInstanceOf(FleshspireMobEffect.class, VhmZombiesModMobEffects.FLESHSPIRE.get());
		assertInstanceOf(RedRushMobEffect.class, VhmZombiesModMobEffects.RED_RUSH.get());
		assertInstanceOf(VhmzHivemindMobEffect.class, VhmZombiesModMobEffects.VHMZ_HIVEMIND.get());
		assertSame(VhmZombiesModMobEffects.FLESHSPIRE.get(), VhmZombiesModPotions.FLESHSPIRE_CREATIVE_POTION.get().getEffects().get(0).getEffect().value());
		assertSame(VhmZombiesModMobEffects.VHMZ_HIVEMIND.get(), VhmZombiesModPotions.HIVEMIND_CREATIVE_POTION.get().getEffects().get(0).getEffect().value());
		assertNotSame(VhmZombiesModParticleTypes.FLESHSPIRE_PARTICLE_1.get(), VhmZombiesModParticleTypes.FLESHSPIRE_PARTICLE_2.get());
		assertNotNull(VhmZombiesModVariables.PLAYER_VARIABLES.get());
		GameRules rules = game.level.getGameRules();
		// These are the defaults of the ten integer rules in the order streamed; for example,
		// initial tracking range 38, mutation speed 100 and red rush chance 10.
		assertEquals(List.of(38, 100, 100, 100, 100, 2, 25, 100, 40, 10),
				Stream.of(VHMZ_INITIAL_TRACKING_RANGE, VHMZ_ZOMBIE_SPEED_MULTIPLIER, VHMZ_ZOMBIE_SWIM_SPEED_MULTIPLIER, VHMZ_ZOMBIE_HEALTH_MULTIPLIER, VHMZ_ZOMBIE_TRACKING_RANGE,
						VHMZ_ZOMBIE_STEP_ADDITION_RANGE, VHMZ_FLESHSPIRE_CHANCE, VHMZ_MUTATION_SPEED, VHMZ_DENYING_THE_MUTATION, VHMZ_RED_RUSH_CHANCE).map(rules::getInt).toList());
		assertFalse(rules.getBoolean(VHMZ_SUPER_AGGRESSION) || rules.getBoolean(VHMZ_SUPER_AGGRESSION_MONSTERS));
		// The denying rule is looked up by its registered name and sits under the player category.
		assertSame(GameRules.Category.PLAYER, GameRules.byName("vhmzDenyingTheMutation").category());
	}

	@Test
	void theCommandSetsBothLevelsResetsBothCountersAndAnnouncesTheStage() {
		world.VHMZMutationTimeCount = 250;
		player.VHMZMutationTimeCountPlayer = 100;
		// The stage announcement reaches standard output here, so it is captured; the finally
		// block restores System.out even if the command throws.
		PrintStream console = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed));
		try {
			game.run("/vhmzsetmutationstage 7");
		} finally {
			System.setOut(console);
		}
		// The stage prints as a double, so 7 shows as 7.0.
		assertEquals("Mutation Stage - 7.0", printed.toString().strip());
		// Both levels become 7 and both counters restart at 1, not 0, whatever they held before
		// (250 and 100).
		assertEquals(List.of(7.0, 1.0, 7.0, 1.0), List.of(world.VHMZMutationLevel, world.VHMZMutationTimeCount, player.VHMZMutationLevelPlayer, player.VHMZMutationTimeCountPlayer));
	}

	@Test
	void theCommandRefusesBadValuesAndSourcesWithoutPermission() throws Exception {
		CommandDispatcher<CommandSourceStack> commands = game.server.getCommands();
		// Permission level 1 is enough, as the final run with 1000 shows; level 0 is refused.
		CommandSourceStack permitted = new CommandSourceStack(game.level, game.player, 1);
		// 0.99 and 1000.01 fall just outside the accepted range, abc is no number, and a missing
		// argument leaves the command incomplete.
		for (String line : List.of("vhmzsetmutationstage 0.99", "vhmzsetmutationstage 1000.01", "vhmzsetmutationstage abc", "vhmzsetmutationstage"))
			assertThrows(CommandSyntaxException.class, () -> commands.execute(line, permitted));
		assertThrows(CommandSyntaxException.class, () -> commands.execute("vhmzsetmutationstage 5", new CommandSourceStack(game.level, game.player, 0)));
		assertEquals(List.of(0.0, 0.0), List.of(world.VHMZMutationLevel, player.VHMZMutationLevelPlayer));
		commands.execute("vhmzsetmutationstage 1000", permitted);
		assertEquals(1000, world.VHMZMutationLevel);
	}

	@Test
	void fromTheConsoleTheCommandSetsTheFakePlayersLevel() throws Exception {
		// With a null entity the source acts as the console, so the player value goes to the
		// level's Minecraft fake player and the real player's level stays 0.
		game.server.getCommands().execute("vhmzsetmutationstage 3", new CommandSourceStack(game.level, null, 4));
		assertEquals(3, world.VHMZMutationLevel);
		assertEquals(3, FakePlayerFactory.getMinecraft(game.level).getData(VhmZombiesModVariables.PLAYER_VARIABLES).VHMZMutationLevelPlayer);
		assertEquals(0, player.VHMZMutationLevelPlayer);
	}

	@Test
	void theWorldCounterGrowsByTheDayTimeModifierWhileTheLevelIsLow() {
		game.run("gamerule vhmzMutationSpeed 60000");
		// Each case resets the counter to 0 and ticks once, so the counter then equals one tick's
		// growth. At day times 0, 640000 (about 26.7 days of 24000 ticks), 1200000 (50 days) and
		// 24000000 (1000 days), growth compounds as 1, ×1.625, ×1.125 and ×1.1875; at level 10,
		// 1000 days gives 1 again.
		long[] dayTimes = { 0, 640000, 1200000, 24000000, 24000000 };
		double[] levels = { 0, 0, 0, 0, 10 };
		double[] growth = { 1, 1.625, 1.625 * 1.125, 1.625 * 1.125 * 1.1875, 1 };
		for (int i = 0; i < growth.length; i++) {
			game.level.setDayTime(dayTimes[i]);
			world.VHMZMutationLevel = levels[i];
			world.VHMZMutationTimeCount = 0;
			game.tick(1);
			assertEquals(growth[i], world.VHMZMutationTimeCount, 1e-9);
		}
	}

	@Test
	void theHivemindSpawnBlockCountsDownNowAndThen() {
		game.tick(20000);
		// After 20000 ticks the counter has dropped below 0 but not past -30.
		assertTrue(world.VHMZHivemindSpawnBlock < 0 && world.VHMZHivemindSpawnBlock > -30, "" + world.VHMZHivemindSpawnBlock);
	}

	@Test
	void thePlayerLevelsUpWhenTheCounterReaches400() {
		game.run("gamerule vhmzMutationSpeed 60000");
		// One tick adds 1.25, so 397.5 becomes 398.75; the next tick reaches 400, which raises the
		// level to 1 and zeroes the counter.
		player.VHMZMutationTimeCountPlayer = 397.5;
		game.tick(1);
		assertEquals(List.of(0.0, 398.75), List.of(player.VHMZMutationLevelPlayer, player.VHMZMutationTimeCountPlayer));
		game.tick(1);
		assertEquals(List.of(1.0, 0.0), List.of(player.VHMZMutationLevelPlayer, player.VHMZMutationTimeCountPlayer));
	}

	@Test
	void theWorldLevelsUpOnlyOnceThePlayerHasCaughtUp() {
		// Speed 0 keeps the counter at 400. The world waits while the player's level (4) is below
		// its own (5), then moves to 6 with a reset counter once the player reaches 5.
		game.run("gamerule vhmzMutationSpeed 0");
		world.VHMZMutationLevel = 5;
		world.VHMZMutationTimeCount = 400;
		player.VHMZMutationLevelPlayer = 4;
		game.tick(1);
		assertEquals(List.of(5.0, 400.0), List.of(world.VHMZMutationLevel, world.VHMZMutationTimeCount));
		player.VHMZMutationLevelPlayer = 5;
		game.tick(1);
		assertEquals(List.of(6.0, 0.0), List.of(world.VHMZMutationLevel, world.VHMZMutationTimeCount));
	}
}
