/*
 * Registers two potion entries, each carrying one effect from VhmZombiesModMobEffects. Both last
 * 3600 ticks, which is three minutes at 20 ticks per second. Both use amplifier 0, which is level
 * I, are not ambient and show particles.
 */
package net.mcreator.vhmzombies.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.alchemy.Potion;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class VhmZombiesModPotions {
	public static final DeferredRegister<Potion> REGISTRY = DeferredRegister.create(Registries.POTION,
			"vhm_zombies");
	/**
	 * The effect holder is passed as it is rather than resolved, so this supplier does not need
	 * the effect object itself.
	 */
	public static final DeferredHolder<Potion, Potion> FLESHSPIRE_CREATIVE_POTION = REGISTRY.register(
			"fleshspire_creative_potion", () -> new Potion("fleshspire_creative_potion",
					new MobEffectInstance(VhmZombiesModMobEffects.FLESHSPIRE, 3600, 0, false, true)));
	public static final DeferredHolder<Potion, Potion> HIVEMIND_CREATIVE_POTION = REGISTRY.register(
			"hivemind_creative_potion", () -> new Potion("hivemind_creative_potion",
					new MobEffectInstance(VhmZombiesModMobEffects.VHMZ_HIVEMIND, 3600, 0, false, true)));
}
