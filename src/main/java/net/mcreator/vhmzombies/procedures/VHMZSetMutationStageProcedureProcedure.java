/*
 * Forces the mutation stage from a command. The double argument vhmzsetmutationstage is written to
 * both the map-wide level and the calling entity's player level. Both time counts restart at 1,
 * and the new stage is announced to every player on the server.
 */
package net.mcreator.vhmzombies.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.mcreator.vhmzombies.network.VhmZombiesModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class VHMZSetMutationStageProcedureProcedure {

	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		// With no entity nothing changes, not even the map level.
		if (entity == null)
			return;
		VhmZombiesModVariables.MapVariables.get(world).VHMZMutationLevel = DoubleArgumentType.getDouble(arguments, "vhmzsetmutationstage");
		VhmZombiesModVariables.MapVariables.get(world).markSyncDirty();
		{
			VhmZombiesModVariables.PlayerVariables _vars = entity.getData(VhmZombiesModVariables.PLAYER_VARIABLES);
			_vars.VHMZMutationLevelPlayer = DoubleArgumentType.getDouble(arguments, "vhmzsetmutationstage");
			_vars.markSyncDirty();
		}
		// The counts restart at 1, not 0, so progress toward the 400 threshold used by the tick
		// handlers starts one unit in.
		VhmZombiesModVariables.MapVariables.get(world).VHMZMutationTimeCount = 1;
		VhmZombiesModVariables.MapVariables.get(world).markSyncDirty();
		{
			VhmZombiesModVariables.PlayerVariables _vars = entity.getData(VhmZombiesModVariables.PLAYER_VARIABLES);
			_vars.VHMZMutationTimeCountPlayer = 1;
			_vars.markSyncDirty();
		}
		// The broadcast needs a ServerLevel and shows the double as written, for example "Mutation
		// Stage - 4.0".
		if (world instanceof ServerLevel _level)
			_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal("Mutation Stage - " + VhmZombiesModVariables.MapVariables.get(world).VHMZMutationLevel), false);
	}

}
