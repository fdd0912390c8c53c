// Stand-in for the game (see README).
package net.minecraft.world.entity.animal.horse;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.Level;

/**
 * Extends Animal directly; the game's extends AbstractHorse.
 */
public class SkeletonHorse extends Animal {
	public SkeletonHorse(EntityType<?> type, Level level) {
		super(type, level);
	}
}
