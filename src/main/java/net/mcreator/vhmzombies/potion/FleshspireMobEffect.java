/*
 * Defines a neutral effect that changes seven attributes of the affected entity while it is active
 * and runs the Fleshspire tick procedure at the entity's position on every tick. The constructor
 * adds the modifiers, and the base MobEffect applies them when the effect starts and removes them
 * when it ends. Each modifier has its own id so that none replaces another.
 */
package net.mcreator.vhmzombies.potion;

import net.mcreator.vhmzombies.procedures.FleshspireOnEffectActiveTickProcedure;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.neoforged.neoforge.common.NeoForgeMod;

public class FleshspireMobEffect extends MobEffect {
	public FleshspireMobEffect() {
		// The second argument is the effect colour as a packed RGB int.
		super(MobEffectCategory.NEUTRAL, -13408768);
		this.addAttributeModifier(Attributes.ARMOR,
				ResourceLocation.fromNamespaceAndPath("vhm_zombies", "effect.fleshspire_0"), 3,
				AttributeModifier.Operation.ADD_VALUE);
		this.addAttributeModifier(Attributes.ATTACK_DAMAGE,
				ResourceLocation.fromNamespaceAndPath("vhm_zombies", "effect.fleshspire_1"), 0.25,
				AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL);
		// ADD_MULTIPLIED_BASE adds the amount times the base value, so 1.0 doubles base max
		// health, for example from 20 to 40.
		this.addAttributeModifier(Attributes.MAX_HEALTH,
				ResourceLocation.fromNamespaceAndPath("vhm_zombies", "effect.fleshspire_2"), 1.0,
				AttributeModifier.Operation.ADD_MULTIPLIED_BASE);
		this.addAttributeModifier(Attributes.MOVEMENT_SPEED,
				ResourceLocation.fromNamespaceAndPath("vhm_zombies", "effect.fleshspire_3"), 0.15,
				AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL);
		this.addAttributeModifier(NeoForgeMod.SWIM_SPEED,
				ResourceLocation.fromNamespaceAndPath("vhm_zombies", "effect.fleshspire_4"), 0.4,
				AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL);
		this.addAttributeModifier(Attributes.SPAWN_REINFORCEMENTS_CHANCE,
				ResourceLocation.fromNamespaceAndPath("vhm_zombies", "effect.fleshspire_5"), 0.15,
				AttributeModifier.Operation.ADD_VALUE);
		this.addAttributeModifier(Attributes.ATTACK_SPEED,
				ResourceLocation.fromNamespaceAndPath("vhm_zombies", "effect.fleshspire_6"), 0.35,
				AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL);
	}

	/**
	 * Returning true makes applyEffectTick run on every tick, whatever the remaining duration or
	 * the amplifier.
	 */
	@Override
	public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
		return true;
	}

	@Override
	public boolean applyEffectTick(ServerLevel level, LivingEntity entity, int amplifier) {
		FleshspireOnEffectActiveTickProcedure.execute(level, entity.getX(), entity.getY(), entity.getZ(), entity);
		// The returned flag decides whether the effect stays on the entity. The base MobEffect
		// returns true.
		return super.applyEffectTick(level, entity, amplifier);
	}
}
