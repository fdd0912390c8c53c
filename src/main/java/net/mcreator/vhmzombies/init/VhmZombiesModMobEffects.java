/*
 * Holds the deferred register for the mod's three status effects and the holders that other code
 * uses to reach them. Each effect object is built by its supplier only after REGISTRY is attached
 * to the mod bus and registration fires, so calling get() on a holder before then fails.
 */
package net.mcreator.vhmzombies.init;

import net.mcreator.vhmzombies.potion.FleshspireMobEffect;
import net.mcreator.vhmzombies.potion.RedRushMobEffect;
import net.mcreator.vhmzombies.potion.VhmzHivemindMobEffect;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffect;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class VhmZombiesModMobEffects {
	/**
	 * The vhm_zombies namespace gives ids such as vhm_zombies:fleshspire.
	 */
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(Registries.MOB_EFFECT,
			"vhm_zombies");
	public static final DeferredHolder<MobEffect, MobEffect> FLESHSPIRE = REGISTRY.register("fleshspire",
			() -> new FleshspireMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> RED_RUSH = REGISTRY.register("red_rush",
			() -> new RedRushMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> VHMZ_HIVEMIND = REGISTRY.register("vhmz_hivemind",
			() -> new VhmzHivemindMobEffect());
}
