// Stand-in for the game (see README).
package net.minecraft.server.players;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;

public class PlayerList {
	private final MinecraftServer server;

	public PlayerList(MinecraftServer server) {
		this.server = server;
	}

	/** Shown in every player's chat and in the server's console; here, where no chat is drawn, the console. */
	public void broadcastSystemMessage(Component message, boolean overlay) {
		server.sendSystemMessage(message);
	}
}
