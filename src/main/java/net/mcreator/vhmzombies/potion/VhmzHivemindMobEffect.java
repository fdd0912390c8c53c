/*
 * Declares the hivemind effect, counted as neither beneficial nor harmful, with a fixed color.
 */
package net.mcreator.vhmzombies.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class VhmzHivemindMobEffect extends MobEffect {
	public VhmzHivemindMobEffect() {
		super(MobEffectCategory.NEUTRAL, -10092391);
	}
}
