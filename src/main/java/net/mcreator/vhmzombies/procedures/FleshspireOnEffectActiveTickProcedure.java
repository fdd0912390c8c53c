/*
 * Runs on each active tick of the fleshspire effect. It strips the effect from entities outside
 * the vhmz:zombie_entity tag or already under regeneration. For tagged entities it rolls
 * independent chances for two particle types, an arm swing and a jittered head turn. Nothing is
 * kept between calls.
 */
package net.mcreator.vhmzombies.procedures;

import net.mcreator.vhmzombies.init.VhmZombiesModMobEffects;
import net.mcreator.vhmzombies.init.VhmZombiesModParticleTypes;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class FleshspireOnEffectActiveTickProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Removal does not return, so a tagged entity that has regeneration still gets this call's
		// particles and motions below.
		if (!entity.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("vhmz:zombie_entity")))
				|| ((entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(MobEffects.REGENERATION) : false))) {
			if (entity instanceof LivingEntity _entity)
				_entity.removeEffect(VhmZombiesModMobEffects.FLESHSPIRE);
		}
		if (entity.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("vhmz:zombie_entity")))) {
			if (Math.random() < 0.0125) {
				if (world instanceof ServerLevel _level)
					_level.sendParticles(VhmZombiesModParticleTypes.FLESHSPIRE_PARTICLE_1.get(), x, y + 0.75, z, 1, 0.25, 0.5, 0.25, 0);
			}
			if (Math.random() < 0.00675) {
				if (world instanceof ServerLevel _level)
					_level.sendParticles(VhmZombiesModParticleTypes.FLESHSPIRE_PARTICLE_2.get(), x, y + 0.75, z, 1, 0.25, 0.5, 0.25, 0);
			}
			// The off-hand roll happens only when the main-hand roll fails, so at most one arm
			// swings per call. The off hand swings with chance of about 0.99325 × 0.00675 ≈
			// 0.0067.
			if (Math.random() < 0.00675) {
				if (entity instanceof LivingEntity swingingEntity)
					swingingEntity.swing(InteractionHand.MAIN_HAND, true);
			} else if (Math.random() < 0.00675) {
				if (entity instanceof LivingEntity swingingEntity)
					swingingEntity.swing(InteractionHand.OFF_HAND, true);
			}
			if (Math.random() < 0.15) {
				// Each coordinate is offset by 1 − 2·random, a value in (−1, 1], so the entity
				// looks at a random point within one block of its position.
				entity.lookAt(EntityAnchorArgument.Anchor.EYES,
						new Vec3(x + 1 - 2 * Math.random(), y + 1 - 2 * Math.random(), z + 1 - 2 * Math.random()));
			}
		}
	}

}
