// Stand-in for the game (see README).
package net.minecraft.world.effect;

import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;

public class MobEffectInstance {
	private final Holder<MobEffect> effect;
	private int duration;
	private final int amplifier;
	private final boolean ambient;
	private final boolean visible;

	public MobEffectInstance(Holder<MobEffect> effect, int duration, int amplifier, boolean ambient, boolean visible) {
		this.effect = effect;
		this.duration = duration;
		this.amplifier = amplifier;
		this.ambient = ambient;
		this.visible = visible;
	}

	public MobEffectInstance(Holder<MobEffect> effect, int duration, int amplifier) {
		this(effect, duration, amplifier, false, true);
	}

	public MobEffectInstance(MobEffectInstance other) {
		this(other.effect, other.duration, other.amplifier, other.ambient, other.visible);
	}

	public Holder<MobEffect> getEffect() {
		return effect;
	}

	public int getDuration() {
		return duration;
	}

	public int getAmplifier() {
		return amplifier;
	}

	/** One tick on the entity; false once the effect is to be removed. */
	public boolean tick(LivingEntity entity) {
		// A duration of -1 ends here on the first tick, whereas the game treats -1 as an infinite
		// effect that never counts down.
		if (duration > 0) {
			MobEffect mobEffect = effect.value();
			if (mobEffect.shouldApplyEffectTickThisTick(duration, amplifier) && entity.level() instanceof ServerLevel level && !mobEffect.applyEffectTick(level, entity, amplifier))
				return false;
			duration--;
		}
		return duration > 0;
	}
}
