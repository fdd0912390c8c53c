/*
 * Registers an operator command that takes one number from 1 to 1000 and passes the command
 * context, the level and the acting entity to the mutation-stage procedure. If the source has no
 * entity, as with the server console, a fake player for that server level is used in its place
 * whenever the level is a ServerLevel.
 */
package net.mcreator.vhmzombies.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;

import net.mcreator.vhmzombies.procedures.VHMZSetMutationStageProcedureProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.common.util.FakePlayerFactory;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

@EventBusSubscriber
public class VHMZSetMutationStageCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher()
				.register(Commands.literal("vhmzsetmutationstage").requires(s -> s.hasPermission(1))
						.then(Commands.argument("vhmzsetmutationstage", DoubleArgumentType.doubleArg(1, 1000))
								.executes(arguments -> {
									Level world = arguments.getSource().getUnsidedLevel();
									Entity entity = arguments.getSource().getEntity();
									if (entity == null && world instanceof ServerLevel _servLevel)
										entity = FakePlayerFactory.getMinecraft(_servLevel);
									VHMZSetMutationStageProcedureProcedure.execute(world, arguments, entity);
									// The result is 0 whatever the procedure did.
									return 0;
								})));
	}
}
