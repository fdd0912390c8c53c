// Stand-in for the game (see README).
package net.minecraft.server.network;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.server.level.ServerPlayer;

/** The server's end of a player's connection. */
public class ServerGamePacketListenerImpl {
	private final ServerPlayer player;
	/** The level of the client this player plays on, where one is connected (a single-player world). */
	public ClientLevel client;

	public ServerGamePacketListenerImpl(ServerPlayer player) {
		this.player = player;
	}

	public void teleport(double x, double y, double z, float yRot, float xRot) {
		player.teleportTo(x, y, z);
		player.setRot(yRot, xRot);
	}
}
