// Stand-in for the game (see README).
package net.minecraft.commands;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

/** Who runs a command: an entity (none for the console), in which level, and with which permission level. */
public class CommandSourceStack {
	private final ServerLevel level;
	private final Entity entity;
	private final int permissionLevel;

	public CommandSourceStack(ServerLevel level, Entity entity, int permissionLevel) {
		this.level = level;
		this.entity = entity;
		this.permissionLevel = permissionLevel;
	}

	public boolean hasPermission(int level) {
		return permissionLevel >= level;
	}

	public Level getUnsidedLevel() {
		return level;
	}

	public Entity getEntity() {
		return entity;
	}
}
