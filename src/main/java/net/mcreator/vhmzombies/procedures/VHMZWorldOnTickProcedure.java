/*
 * Advances the map-wide mutation time count on each level tick and slowly lowers the map's
 * hivemind spawn block value. The count grows by a local modifier that is rebuilt from 1 on every
 * call. It uses the same dayTime thresholds and factors as the player tick handler, so the world
 * and player clocks speed up together. The player handler compares this count with 400 to raise
 * the map level.
 */
package net.mcreator.vhmzombies.procedures;

import javax.annotation.Nullable;

import net.mcreator.vhmzombies.init.VhmZombiesModGameRules;
import net.mcreator.vhmzombies.network.VhmZombiesModVariables;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.LevelTickEvent;

@EventBusSubscriber
public class VHMZWorldOnTickProcedure {

	@SubscribeEvent
	public static void onWorldTick(LevelTickEvent.Post event) {
		execute(event, event.getLevel());
	}

	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	private static void execute(@Nullable Event event, LevelAccessor world) {
		double VHMZMutationTimeCountModifier = 0;
		VHMZMutationTimeCountModifier = 1;
		if (world.dayTime() > 640000 && VhmZombiesModVariables.MapVariables.get(world).VHMZMutationLevel < 3) {
			VHMZMutationTimeCountModifier = VHMZMutationTimeCountModifier * 1.625;
		}
		if (world.dayTime() > 1200000 && VhmZombiesModVariables.MapVariables.get(world).VHMZMutationLevel < 6) {
			VHMZMutationTimeCountModifier = VHMZMutationTimeCountModifier * 1.125;
		}
		if (world.dayTime() > 24000000 && VhmZombiesModVariables.MapVariables.get(world).VHMZMutationLevel < 10) {
			VHMZMutationTimeCountModifier = VHMZMutationTimeCountModifier * 1.1875;
		}
		// Fires with chance 0.000017 × VHMZ_MUTATION_SPEED, so a non-ServerLevel or a rule of 0 or
		// less never adds. After dayTime 640000 with the level below 3, each success adds 1.625.
		if (Math.random() < 0.000017 * (world instanceof ServerLevel _lvl ? _lvl.getGameRules().getInt(VhmZombiesModGameRules.VHMZ_MUTATION_SPEED) : 0)) {
			VhmZombiesModVariables.MapVariables.get(world).VHMZMutationTimeCount = VhmZombiesModVariables.MapVariables.get(world).VHMZMutationTimeCount + VHMZMutationTimeCountModifier;
			VhmZombiesModVariables.MapVariables.get(world).markSyncDirty();
		}
		// An independent 0.0005 roll on each call lowers the value by one.
		if (Math.random() < 0.0005) {
			VhmZombiesModVariables.MapVariables.get(world).VHMZHivemindSpawnBlock = VhmZombiesModVariables.MapVariables.get(world).VHMZHivemindSpawnBlock - 1;
			VhmZombiesModVariables.MapVariables.get(world).markSyncDirty();
		}
	}
}
