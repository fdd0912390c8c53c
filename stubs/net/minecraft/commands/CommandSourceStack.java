// Stand-in for the game (see README).
package net.minecraft.commands;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/** Who runs a command: an entity (none for the console), where, and with which permission level. */
public class CommandSourceStack {
	private final ServerLevel level;
	private final Vec3 position;
	private final Entity entity;
	private final int permissionLevel;

	public CommandSourceStack(ServerLevel level, Vec3 position, Entity entity, int permissionLevel) {
		this.level = level;
		this.position = position;
		this.entity = entity;
		this.permissionLevel = permissionLevel;
	}

	public boolean hasPermission(int level) {
		return permissionLevel >= level;
	}

	public Level getUnsidedLevel() {
		return level;
	}

	public Vec3 getPosition() {
		return position;
	}

	public Entity getEntity() {
		return entity;
	}
}
