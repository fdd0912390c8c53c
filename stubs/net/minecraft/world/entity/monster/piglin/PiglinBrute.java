// Stand-in for the game (see README).
package net.minecraft.world.entity.monster.piglin;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

/**
 * The game's extends AbstractPiglin, not Mob.
 */
public class PiglinBrute extends Mob {
	public PiglinBrute(EntityType<?> type, Level level) {
		super(type, level);
	}
}
