// Stand-in for the game (see README).
package net.minecraft.world.effect;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

/** The game's effects that the mod gives or checks; only health boost changes an attribute here. */
public class MobEffects {
	public static final Holder<MobEffect> SPEED = register("speed", new MobEffect(MobEffectCategory.BENEFICIAL, 3402751));
	public static final Holder<MobEffect> STRENGTH = register("strength", new MobEffect(MobEffectCategory.BENEFICIAL, 16762624));
	public static final Holder<MobEffect> JUMP_BOOST = register("jump_boost", new MobEffect(MobEffectCategory.BENEFICIAL, 16646020));
	/**
	 * A plain effect whose tick is never due, so regeneration heals nothing here, while the game's
	 * regeneration effect heals each time its tick comes.
	 */
	public static final Holder<MobEffect> REGENERATION = register("regeneration", new MobEffect(MobEffectCategory.BENEFICIAL, 13458603));
	public static final Holder<MobEffect> RESISTANCE = register("resistance", new MobEffect(MobEffectCategory.BENEFICIAL, 9520880));
	public static final Holder<MobEffect> HEALTH_BOOST = register("health_boost", new MobEffect(MobEffectCategory.BENEFICIAL, 16284963)
			.addAttributeModifier(Attributes.MAX_HEALTH, ResourceLocation.parse("effect.health_boost"), 4, AttributeModifier.Operation.ADD_VALUE));

	private static Holder<MobEffect> register(String name, MobEffect effect) {
		Registry.of(Registries.MOB_EFFECT).register(ResourceLocation.parse(name), effect);
		return Holder.direct(effect);
	}
}
