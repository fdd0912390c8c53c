/*
 * Checks that world and player mutation values survive saving and reloading: one game writes its
 * world data into the shared saves map and its player into a tag, then a second game over the same
 * map loads that tag and reads every value back.
 */
package net.mcreator.vhmzombies.network;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import example.ExampleGame;
import net.minecraft.nbt.CompoundTag;
import net.neoforged.api.distmarker.Dist;

class VhmZombiesModVariablesTest {
	@BeforeAll
	static void load() throws Exception {
		ExampleGame.loadMod(Dist.CLIENT);
	}

	@Test
	void worldAndPlayerValuesSurviveASaveAndALoad() {
		Map<String, CompoundTag> saves = new HashMap<>();
		ExampleGame game = new ExampleGame(saves);
		VhmZombiesModVariables.MapVariables world = VhmZombiesModVariables.MapVariables.get(game.level);
		world.VHMZMutationLevel = 4;
		world.VHMZMutationTimeCount = 120.5;
		world.VHMZHivemindSpawnBlock = -3;
		// Saved data is written only when marked dirty, so without this call the world values
		// would not reach the saves map.
		world.markSyncDirty();
		VhmZombiesModVariables.PlayerVariables player = game.player.getData(VhmZombiesModVariables.PLAYER_VARIABLES);
		player.VHMZMutationCountdownModifierPlayer = 1.625;
		player.VHMZMutationTimeCountPlayer = 77.25;
		player.VHMZMutationLevelPlayer = 3;
		game.level.getDataStorage().save();
		CompoundTag savedPlayer = game.player.saveWithoutId(new CompoundTag());

		ExampleGame reopened = new ExampleGame(saves);
		// Loading the saved tag into the new player brings back its attachment, which getData then
		// returns.
		reopened.player.load(savedPlayer);
		world = VhmZombiesModVariables.MapVariables.get(reopened.level);
		player = reopened.player.getData(VhmZombiesModVariables.PLAYER_VARIABLES);
		assertEquals(List.of(4.0, 120.5, -3.0), List.of(world.VHMZMutationLevel, world.VHMZMutationTimeCount, world.VHMZHivemindSpawnBlock));
		assertEquals(List.of(1.625, 77.25, 3.0), List.of(player.VHMZMutationCountdownModifierPlayer, player.VHMZMutationTimeCountPlayer, player.VHMZMutationLevelPlayer));
	}
}
