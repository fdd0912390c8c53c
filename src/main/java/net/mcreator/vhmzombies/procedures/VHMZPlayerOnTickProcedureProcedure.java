/*
 * Advances a per-player mutation clock on each player tick and feeds its progress into the shared
 * map-wide mutation level. Each call rebuilds the player's countdown modifier from 1 and scales it
 * up once dayTime passes set thresholds while the map level is still low. It then randomly adds
 * 1.25 times that modifier to the player's time count. At 400 the player level rises. The map
 * level rises only when the map count, advanced by the world tick handler, has also reached 400.
 */
package net.mcreator.vhmzombies.procedures;

import javax.annotation.Nullable;

import net.mcreator.vhmzombies.init.VhmZombiesModGameRules;
import net.mcreator.vhmzombies.network.VhmZombiesModVariables;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class VHMZPlayerOnTickProcedureProcedure {
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event, event.getEntity().level(), event.getEntity());
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			VhmZombiesModVariables.PlayerVariables _vars = entity.getData(VhmZombiesModVariables.PLAYER_VARIABLES);
			// Resetting to 1 on every call keeps the multipliers below from compounding across
			// ticks, so the modifier is a per-tick product, not an accumulator.
			_vars.VHMZMutationCountdownModifierPlayer = 1;
			_vars.markSyncDirty();
		}
		// The three checks stack. With dayTime above 24000000 and the map level below 3, the
		// modifier becomes 1.625 × 1.125 × 1.1875 ≈ 2.171.
		if (world.dayTime() > 640000 && VhmZombiesModVariables.MapVariables.get(world).VHMZMutationLevel < 3) {
			{
				VhmZombiesModVariables.PlayerVariables _vars = entity.getData(VhmZombiesModVariables.PLAYER_VARIABLES);
				_vars.VHMZMutationCountdownModifierPlayer = (entity.getData(VhmZombiesModVariables.PLAYER_VARIABLES)).VHMZMutationCountdownModifierPlayer * 1.625;
				_vars.markSyncDirty();
			}
		}
		if (world.dayTime() > 1200000 && VhmZombiesModVariables.MapVariables.get(world).VHMZMutationLevel < 6) {
			{
				VhmZombiesModVariables.PlayerVariables _vars = entity.getData(VhmZombiesModVariables.PLAYER_VARIABLES);
				_vars.VHMZMutationCountdownModifierPlayer = (entity.getData(VhmZombiesModVariables.PLAYER_VARIABLES)).VHMZMutationCountdownModifierPlayer * 1.125;
				_vars.markSyncDirty();
			}
		}
		if (world.dayTime() > 24000000 && VhmZombiesModVariables.MapVariables.get(world).VHMZMutationLevel < 10) {
			{
				VhmZombiesModVariables.PlayerVariables _vars = entity.getData(VhmZombiesModVariables.PLAYER_VARIABLES);
				_vars.VHMZMutationCountdownModifierPlayer = (entity.getData(VhmZombiesModVariables.PLAYER_VARIABLES)).VHMZMutationCountdownModifierPlayer * 1.1875;
				_vars.markSyncDirty();
			}
		}
		// The chance is 0.000017 times the VHMZ_MUTATION_SPEED game rule, for example 0.00017 per
		// tick at 10. Off a ServerLevel the factor is 0, so the count never grows there. At a
		// modifier of 2.171, each success adds about 2.714.
		if (Math.random() < 0.000017 * (world instanceof ServerLevel _lvl ? _lvl.getGameRules().getInt(VhmZombiesModGameRules.VHMZ_MUTATION_SPEED) : 0)) {
			{
				VhmZombiesModVariables.PlayerVariables _vars = entity.getData(VhmZombiesModVariables.PLAYER_VARIABLES);
				_vars.VHMZMutationTimeCountPlayer = (entity.getData(VhmZombiesModVariables.PLAYER_VARIABLES)).VHMZMutationTimeCountPlayer
						+ 1.25 * (entity.getData(VhmZombiesModVariables.PLAYER_VARIABLES)).VHMZMutationCountdownModifierPlayer;
				_vars.markSyncDirty();
			}
		}
		// Reaching 400 raises the player level by exactly one and restarts the count at 0,
		// dropping any overshoot.
		if ((entity.getData(VhmZombiesModVariables.PLAYER_VARIABLES)).VHMZMutationTimeCountPlayer >= 400) {
			{
				VhmZombiesModVariables.PlayerVariables _vars = entity.getData(VhmZombiesModVariables.PLAYER_VARIABLES);
				_vars.VHMZMutationLevelPlayer = (entity.getData(VhmZombiesModVariables.PLAYER_VARIABLES)).VHMZMutationLevelPlayer + 1;
				_vars.VHMZMutationTimeCountPlayer = 0;
				_vars.markSyncDirty();
			}
		}
		// The map advances only when this player's level has caught up to the map level. Resetting
		// the map count to 0 makes later calls wait for it to reach 400 again, so one accumulation
		// of 400 yields one step.
		if (VhmZombiesModVariables.MapVariables.get(world).VHMZMutationTimeCount >= 400 && (entity.getData(VhmZombiesModVariables.PLAYER_VARIABLES)).VHMZMutationLevelPlayer >= VhmZombiesModVariables.MapVariables.get(world).VHMZMutationLevel) {
			VhmZombiesModVariables.MapVariables.get(world).VHMZMutationLevel = VhmZombiesModVariables.MapVariables.get(world).VHMZMutationLevel + 1;
			VhmZombiesModVariables.MapVariables.get(world).VHMZMutationTimeCount = 0;
			VhmZombiesModVariables.MapVariables.get(world).markSyncDirty();
		}
	}
}
