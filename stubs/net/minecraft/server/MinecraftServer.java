// Stand-in for the game (see README).
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.storage.DimensionDataStorage;

/** A server with one level, the overworld, whose saved data lives in the given storage. */
public class MinecraftServer {
	private final ServerLevel overworld;
	private final PlayerList playerList = new PlayerList(this);
	private final CommandDispatcher<CommandSourceStack> commands = new CommandDispatcher<>();

	public MinecraftServer(DimensionDataStorage storage) {
		overworld = new ServerLevel(this, storage);
	}

	public ServerLevel overworld() {
		return overworld;
	}

	public PlayerList getPlayerList() {
		return playerList;
	}

	public CommandDispatcher<CommandSourceStack> getCommands() {
		return commands;
	}

	/** The server's console. */
	public void sendSystemMessage(Component message) {
		System.out.println(message.getString());
	}
}
