// Stand-in for the game (see README).
package net.minecraft.world.entity.monster.warden;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class Warden extends Mob {
	public Warden(EntityType<?> type, Level level) {
		super(type, level);
	}
}
