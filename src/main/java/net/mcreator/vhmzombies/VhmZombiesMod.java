/*
 * Entry point for the vhm_zombies mod: built with the mod event bus, it hooks the deferred
 * registers for mob effects, potions, particle types and player attachments onto that bus, which
 * creates their entries during registration.
 */
package net.mcreator.vhmzombies;

import net.mcreator.vhmzombies.init.VhmZombiesModMobEffects;
import net.mcreator.vhmzombies.init.VhmZombiesModParticleTypes;
import net.mcreator.vhmzombies.init.VhmZombiesModPotions;
import net.mcreator.vhmzombies.network.VhmZombiesModVariables;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

@Mod("vhm_zombies")
public class VhmZombiesMod {
	public static final String MODID = "vhm_zombies";

	public VhmZombiesMod(IEventBus modEventBus) {
		VhmZombiesModMobEffects.REGISTRY.register(modEventBus);
		VhmZombiesModPotions.REGISTRY.register(modEventBus);
		VhmZombiesModParticleTypes.REGISTRY.register(modEventBus);
		VhmZombiesModVariables.ATTACHMENT_TYPES.register(modEventBus);
	}
}
