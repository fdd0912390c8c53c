/*
 * Declares the Red Rush effect, counted as beneficial, with a fixed color.
 */
package net.mcreator.vhmzombies.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class RedRushMobEffect extends MobEffect {
	public RedRushMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -3407872);
	}
}
