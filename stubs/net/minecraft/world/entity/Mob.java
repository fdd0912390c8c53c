// Stand-in for the game (see README).
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

/** No AI here: the target and the aggressive flag are plain state. */
public class Mob extends LivingEntity {
	private LivingEntity target;
	private boolean aggressive;

	public Mob(EntityType<?> type, Level level) {
		super(type, level);
	}

	public LivingEntity getTarget() {
		return target;
	}

	public void setTarget(LivingEntity target) {
		this.target = target;
	}

	public boolean isAggressive() {
		return aggressive;
	}

	public void setAggressive(boolean aggressive) {
		this.aggressive = aggressive;
	}
}
