// Stand-in for the game (see README).
package net.minecraft.world.entity;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForgeMod;

public class LivingEntity extends Entity {
	private final AttributeMap attributes = new AttributeMap();
	private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
	private float health;
	private boolean baby;
	/** Set for the tick in which the entity swings, with the arm it swings. */
	public boolean swinging;
	public InteractionHand swingingArm;

	public LivingEntity(EntityType<?> type, Level level) {
		super(type, level);
		attributes.add(Attributes.MAX_HEALTH, type.maxHealth);
		attributes.add(Attributes.MOVEMENT_SPEED, type.movementSpeed);
		attributes.add(Attributes.ARMOR, type.armor);
		attributes.add(Attributes.STEP_HEIGHT, 0.6);
		attributes.add(Attributes.JUMP_STRENGTH, 0.42);
		attributes.add(NeoForgeMod.SWIM_SPEED, 1);
		if (type.followRange > 0)
			attributes.add(Attributes.FOLLOW_RANGE, type.followRange);
		if (type.attackDamage > 0)
			attributes.add(Attributes.ATTACK_DAMAGE, type.attackDamage);
		health = getMaxHealth();
	}

	public AttributeMap getAttributes() {
		return attributes;
	}

	public AttributeInstance getAttribute(Holder<Attribute> attribute) {
		return attributes.getInstance(attribute);
	}

	public float getHealth() {
		return health;
	}

	public void setHealth(float health) {
		this.health = Math.max(0, Math.min(health, getMaxHealth()));
	}

	public float getMaxHealth() {
		return (float) getAttribute(Attributes.MAX_HEALTH).getValue();
	}

	public boolean isBaby() {
		return baby;
	}

	/**
	 * Any living entity keeps this flag here, while in the game only some kinds, such as zombies
	 * and animals, can be babies.
	 */
	public void setBaby(boolean baby) {
		this.baby = baby;
	}

	public Collection<MobEffectInstance> getActiveEffects() {
		return activeEffects.values();
	}

	public boolean hasEffect(Holder<MobEffect> effect) {
		return activeEffects.containsKey(effect.value());
	}

	/** A new instance replaces one of the same effect; the effect's modifiers go on at once. */
	public boolean addEffect(MobEffectInstance instance) {
		// Always replaces the old instance and reports success, while the game merges a new
		// instance into an existing one and can refuse an effect.
		activeEffects.put(instance.getEffect().value(), instance);
		instance.getEffect().value().addAttributeModifiers(attributes, instance.getAmplifier());
		return true;
	}

	public boolean removeEffect(Holder<MobEffect> effect) {
		if (activeEffects.remove(effect.value()) == null)
			return false;
		effect.value().removeAttributeModifiers(attributes);
		setHealth(health);
		return true;
	}

	public void swing(InteractionHand hand, boolean updateSelf) {
		swinging = true;
		swingingArm = hand;
	}

	@Override
	public void tick() {
		swinging = false;
		for (MobEffectInstance instance : List.copyOf(activeEffects.values()))
			if (!instance.tick(this) && activeEffects.get(instance.getEffect().value()) == instance)
				removeEffect(instance.getEffect());
	}
}
