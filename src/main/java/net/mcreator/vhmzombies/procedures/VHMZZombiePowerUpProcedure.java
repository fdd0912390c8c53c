/*
 * Strengthens each newly spawned mod zombie from world-wide saved variables and server game rules.
 * The event handler filters spawns and passes the entity's position to execute, which picks a
 * target, scales attributes, rolls status effects and may move deep dark spawns to the surface.
 * The world's mutation level is read throughout, and the hivemind counter is shared by all spawns:
 * each spawn lowers it, and granting a hivemind effect resets it. Max health and health-boost
 * effects are set before the final setHealth call, so the zombie starts with the full enlarged
 * pool.
 */
package net.mcreator.vhmzombies.procedures;

import java.util.Comparator;

import net.mcreator.vhmzombies.init.VhmZombiesModGameRules;
import net.mcreator.vhmzombies.init.VhmZombiesModMobEffects;
import net.mcreator.vhmzombies.network.VhmZombiesModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Pillager;
import net.minecraft.world.entity.monster.Vindicator;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.common.NeoForgeMod;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;

/**
 * The annotation registers the class's static handler on the event bus, so onEntityJoinLevel is
 * called with no manual registration.
 */
@EventBusSubscriber
public class VHMZZombiePowerUpProcedure {
	/**
	 * Runs once for each new spawn of the mod's zombies on a server level. Entities loaded back
	 * from disk are skipped, since a second call would compound the scaled values.
	 */
	@SubscribeEvent
	public static void onEntityJoinLevel(EntityJoinLevelEvent event) {
		Entity entity = event.getEntity();
		if (!event.loadedFromDisk() && event.getLevel() instanceof ServerLevel _lvl
				&& entity.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("vhmz:zombie_entity"))))
			execute(_lvl, entity.getX(), entity.getY(), entity.getZ(), entity);
	}

	/**
	 * Game-rule reads fall back to 0 whenever world is not a ServerLevel, so every multiplier and
	 * range below depends on being called with a server level.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double VHMZRandomizedHealth = 0;
		double VHMZRandomizedHealthCondition = 0;
		double VHMZEffectsOfMutationOnSpeed = 0;
		double VHMZLongTermHealthBonus = 0;
		// Dash chance grows by 2.5% per mutation level, e.g. level 4 gives 0.1 + 0.1 = 20%, and
		// from level 36 it reaches 100%; the flag and a starting cooldown of 100 are kept in the
		// entity's persistent data.
		if (Math.random() < 0.1 + 0.025 * VhmZombiesModVariables.MapVariables.get(world).VHMZMutationLevel) {
			entity.getPersistentData().putBoolean("VHMZDash", true);
			entity.getPersistentData().putDouble("VHMZDashCooldown", 100);
		}
		// Every spawn lowers the shared hivemind counter by one with no lower bound; the hivemind
		// roll further down runs only once it is at or below 0, and markSyncDirty flags the saved
		// data as changed.
		VhmZombiesModVariables.MapVariables.get(world).VHMZHivemindSpawnBlock = VhmZombiesModVariables.MapVariables.get(world).VHMZHivemindSpawnBlock - 1;
		VhmZombiesModVariables.MapVariables.get(world).markSyncDirty();
		// Target the nearest player, else villager, else pillager, else vindicator in the initial tracking range
		if (!world.getEntitiesOfClass(Player.class, new AABB(Vec3.ZERO, Vec3.ZERO).move(new Vec3(x, y, z)).inflate((world instanceof ServerLevel _level ? _level.getGameRules().getInt(VhmZombiesModGameRules.VHMZ_INITIAL_TRACKING_RANGE) : 0) / 2d),
				e -> true).isEmpty()) {
			// The presence test inflates a zero box by range/2, giving a cube range wide, which
			// matches the cube AABB.ofSize builds in findEntityInWorldRange; only the first class
			// found in player, villager, pillager, vindicator order is targeted, and the nearest
			// one of that class is chosen.
			if (entity instanceof Mob _entity && findEntityInWorldRange(world, Player.class, x, y, z, world instanceof ServerLevel _lvl ? _lvl.getGameRules().getInt(VhmZombiesModGameRules.VHMZ_INITIAL_TRACKING_RANGE) : 0) instanceof LivingEntity _living)
				_entity.setTarget(_living);
		} else if (!world.getEntitiesOfClass(Villager.class, new AABB(Vec3.ZERO, Vec3.ZERO).move(new Vec3(x, y, z)).inflate((world instanceof ServerLevel _level ? _level.getGameRules().getInt(VhmZombiesModGameRules.VHMZ_INITIAL_TRACKING_RANGE) : 0) / 2d),
				e -> true).isEmpty()) {
			if (entity instanceof Mob _entity && findEntityInWorldRange(world, Villager.class, x, y, z, world instanceof ServerLevel _lvl ? _lvl.getGameRules().getInt(VhmZombiesModGameRules.VHMZ_INITIAL_TRACKING_RANGE) : 0) instanceof LivingEntity _living)
				_entity.setTarget(_living);
		} else if (!world.getEntitiesOfClass(Pillager.class, new AABB(Vec3.ZERO, Vec3.ZERO).move(new Vec3(x, y, z)).inflate((world instanceof ServerLevel _level ? _level.getGameRules().getInt(VhmZombiesModGameRules.VHMZ_INITIAL_TRACKING_RANGE) : 0) / 2d),
				e -> true).isEmpty()) {
			if (entity instanceof Mob _entity && findEntityInWorldRange(world, Pillager.class, x, y, z, world instanceof ServerLevel _lvl ? _lvl.getGameRules().getInt(VhmZombiesModGameRules.VHMZ_INITIAL_TRACKING_RANGE) : 0) instanceof LivingEntity _living)
				_entity.setTarget(_living);
		} else if (!world.getEntitiesOfClass(Vindicator.class, new AABB(Vec3.ZERO, Vec3.ZERO).move(new Vec3(x, y, z)).inflate((world instanceof ServerLevel _level ? _level.getGameRules().getInt(VhmZombiesModGameRules.VHMZ_INITIAL_TRACKING_RANGE) : 0) / 2d),
				e -> true).isEmpty()) {
			if (entity instanceof Mob _entity && findEntityInWorldRange(world, Vindicator.class, x, y, z, world instanceof ServerLevel _lvl ? _lvl.getGameRules().getInt(VhmZombiesModGameRules.VHMZ_INITIAL_TRACKING_RANGE) : 0) instanceof LivingEntity _living)
				_entity.setTarget(_living);
		}
		// Speed factor from mutation level, with a gentler table for babies: at level 7 a baby
		// gets 1.1 and an adult 1.4; the final else-if branches catch every value above 20.
		if (entity instanceof LivingEntity _livEnt ? _livEnt.isBaby() : false) {
			if (VhmZombiesModVariables.MapVariables.get(world).VHMZMutationLevel < 5) {
				VHMZEffectsOfMutationOnSpeed = 1.05;
			} else if (VhmZombiesModVariables.MapVariables.get(world).VHMZMutationLevel <= 10) {
				VHMZEffectsOfMutationOnSpeed = 1.1;
			} else if (VhmZombiesModVariables.MapVariables.get(world).VHMZMutationLevel <= 20) {
				VHMZEffectsOfMutationOnSpeed = 1.15;
			} else if (VhmZombiesModVariables.MapVariables.get(world).VHMZMutationLevel > 20) {
				VHMZEffectsOfMutationOnSpeed = 1.2;
			}
		} else {
			if (VhmZombiesModVariables.MapVariables.get(world).VHMZMutationLevel < 2) {
				VHMZEffectsOfMutationOnSpeed = 1.1;
			} else if (VhmZombiesModVariables.MapVariables.get(world).VHMZMutationLevel <= 3) {
				VHMZEffectsOfMutationOnSpeed = 1.2;
			} else if (VhmZombiesModVariables.MapVariables.get(world).VHMZMutationLevel <= 5) {
				VHMZEffectsOfMutationOnSpeed = 1.3;
			} else if (VhmZombiesModVariables.MapVariables.get(world).VHMZMutationLevel <= 10) {
				VHMZEffectsOfMutationOnSpeed = 1.4;
			} else if (VhmZombiesModVariables.MapVariables.get(world).VHMZMutationLevel <= 20) {
				VHMZEffectsOfMutationOnSpeed = 1.45;
			} else if (VhmZombiesModVariables.MapVariables.get(world).VHMZMutationLevel > 20) {
				VHMZEffectsOfMutationOnSpeed = 1.5;
			}
		}
		// Speed scaling is skipped when the cave check reports true; otherwise new speed = base ×
		// rule/100 × factor, e.g. 0.23 × 100/100 × 1.3 = 0.299 for an adult at level 4.
		if (!CheckCaveTriggerProcedure.execute(world, x, y, z, entity)) {
			if ((entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED))) {
				{
					double _setval = (entity instanceof LivingEntity _livEnt2 && _livEnt2.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED) ? _livEnt2.getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue() : 0)
							* ((world instanceof ServerLevel _lvl ? _lvl.getGameRules().getInt(VhmZombiesModGameRules.VHMZ_ZOMBIE_SPEED_MULTIPLIER) : 0) / 100d)
							* VHMZEffectsOfMutationOnSpeed;
					_livEnt.getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(_setval);
				}
			}
			// Swim speed uses its own game-rule percentage but the same mutation factor as walking
			// speed.
			if ((entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(NeoForgeMod.SWIM_SPEED))) {
				{
					double _setval = (entity instanceof LivingEntity _livEnt2 && _livEnt2.getAttributes().hasAttribute(NeoForgeMod.SWIM_SPEED) ? _livEnt2.getAttribute(NeoForgeMod.SWIM_SPEED).getBaseValue() : 0)
							* ((world instanceof ServerLevel _lvl ? _lvl.getGameRules().getInt(VhmZombiesModGameRules.VHMZ_ZOMBIE_SWIM_SPEED_MULTIPLIER) : 0) / 100d) * VHMZEffectsOfMutationOnSpeed;
					_livEnt.getAttribute(NeoForgeMod.SWIM_SPEED).setBaseValue(_setval);
				}
			}
		}
		// One random draw picks a tier from cumulative bounds: adults get 1.5 with 3% chance, 1.4
		// with 7%, 1.35 with 5%, 1.3 with 10%, 1.25 with 25% and 1.2 with the remaining 50%;
		// babies get 1.0 in 90% of draws.
		VHMZRandomizedHealthCondition = Math.random();
		if (entity instanceof LivingEntity _livEnt ? _livEnt.isBaby() : false) {
			if (VHMZRandomizedHealthCondition < 0.01) {
				VHMZRandomizedHealth = 1.25;
			} else if (VHMZRandomizedHealthCondition < 0.02) {
				VHMZRandomizedHealth = 1.2;
			} else if (VHMZRandomizedHealthCondition < 0.03) {
				VHMZRandomizedHealth = 1.15;
			} else if (VHMZRandomizedHealthCondition < 0.05) {
				VHMZRandomizedHealth = 1.1;
			} else if (VHMZRandomizedHealthCondition < 0.1) {
				VHMZRandomizedHealth = 1.05;
			} else {
				VHMZRandomizedHealth = 1;
			}
		} else {
			if (VHMZRandomizedHealthCondition < 0.03) {
				VHMZRandomizedHealth = 1.5;
			} else if (VHMZRandomizedHealthCondition < 0.1) {
				VHMZRandomizedHealth = 1.4;
			} else if (VHMZRandomizedHealthCondition < 0.15) {
				VHMZRandomizedHealth = 1.35;
			} else if (VHMZRandomizedHealthCondition < 0.25) {
				VHMZRandomizedHealth = 1.3;
			} else if (VHMZRandomizedHealthCondition < 0.5) {
				VHMZRandomizedHealth = 1.25;
			} else {
				VHMZRandomizedHealth = 1.2;
			}
		}
		// Mutation scaling is piecewise but continuous: level 20 gives 1 + 0.3 = 1.3, level 21
		// gives 1.1 + 0.21 = 1.31, level 50 gives 1.6, and anything higher stays capped at 1.6.
		if (VhmZombiesModVariables.MapVariables.get(world).VHMZMutationLevel <= 20) {
			VHMZRandomizedHealth = VHMZRandomizedHealth * (1 + 0.015 * VhmZombiesModVariables.MapVariables.get(world).VHMZMutationLevel);
		} else if (VhmZombiesModVariables.MapVariables.get(world).VHMZMutationLevel <= 50) {
			VHMZRandomizedHealth = VHMZRandomizedHealth * (1.1 + 0.01 * VhmZombiesModVariables.MapVariables.get(world).VHMZMutationLevel);
		} else {
			VHMZRandomizedHealth = VHMZRandomizedHealth * 1.6;
		}
		// The flat long-term bonus goes only to adults and is 0 below mutation level 75.
		if (!(entity instanceof LivingEntity _livEnt ? _livEnt.isBaby() : false)) {
			if (VhmZombiesModVariables.MapVariables.get(world).VHMZMutationLevel >= 1000) {
				VHMZLongTermHealthBonus = 15;
			} else if (VhmZombiesModVariables.MapVariables.get(world).VHMZMutationLevel >= 700) {
				VHMZLongTermHealthBonus = 14;
			} else if (VhmZombiesModVariables.MapVariables.get(world).VHMZMutationLevel >= 400) {
				VHMZLongTermHealthBonus = 13;
			} else if (VhmZombiesModVariables.MapVariables.get(world).VHMZMutationLevel >= 200) {
				VHMZLongTermHealthBonus = 12;
			} else if (VhmZombiesModVariables.MapVariables.get(world).VHMZMutationLevel >= 150) {
				VHMZLongTermHealthBonus = 10;
			} else if (VhmZombiesModVariables.MapVariables.get(world).VHMZMutationLevel >= 125) {
				VHMZLongTermHealthBonus = 7;
			} else if (VhmZombiesModVariables.MapVariables.get(world).VHMZMutationLevel >= 100) {
				VHMZLongTermHealthBonus = 5;
			} else if (VhmZombiesModVariables.MapVariables.get(world).VHMZMutationLevel >= 75) {
				VHMZLongTermHealthBonus = 3;
			}
		}
		if ((entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.MAX_HEALTH))) {
			{
				// Max health = round(base × randomized factor × rule/100 + bonus); e.g. base 20,
				// adult tier 1.25 at level 10 gives 1.25 × 1.15 = 1.4375, so with rule 100 and no
				// bonus 28.75 rounds to 29.
				double _setval = Math.round((entity instanceof LivingEntity _livEnt2 && _livEnt2.getAttributes().hasAttribute(Attributes.MAX_HEALTH) ? _livEnt2.getAttribute(Attributes.MAX_HEALTH).getBaseValue() : 0) * VHMZRandomizedHealth
						* ((world instanceof ServerLevel _lvl ? _lvl.getGameRules().getInt(VhmZombiesModGameRules.VHMZ_ZOMBIE_HEALTH_MULTIPLIER) : 0) / 100d) + VHMZLongTermHealthBonus);
				_livEnt.getAttribute(Attributes.MAX_HEALTH).setBaseValue(_setval);
			}
		}
		// Follow range is only raised to the tracking-range game rule, never lowered when the
		// entity's base is already larger.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getAttributes().hasAttribute(Attributes.FOLLOW_RANGE) ? _livEnt.getAttribute(Attributes.FOLLOW_RANGE).getBaseValue() : 0 : 0) < (world instanceof ServerLevel _lvl ? _lvl.getGameRules().getInt(VhmZombiesModGameRules.VHMZ_ZOMBIE_TRACKING_RANGE) : 0)) {
			if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.FOLLOW_RANGE))
				_livEnt.getAttribute(Attributes.FOLLOW_RANGE).setBaseValue(world instanceof ServerLevel _lvl ? _lvl.getGameRules().getInt(VhmZombiesModGameRules.VHMZ_ZOMBIE_TRACKING_RANGE) : 0);
		}
		// Step height follows the same raise-only rule, and like speed it is left unchanged when
		// the cave check is true.
		if (!CheckCaveTriggerProcedure.execute(world, x, y, z, entity)) {
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.getAttributes().hasAttribute(Attributes.STEP_HEIGHT) ? _livEnt.getAttribute(Attributes.STEP_HEIGHT).getBaseValue() : 0 : 0) < (world instanceof ServerLevel _lvl ? _lvl.getGameRules().getInt(VhmZombiesModGameRules.VHMZ_ZOMBIE_STEP_ADDITION_RANGE) : 0)) {
				if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.STEP_HEIGHT))
					_livEnt.getAttribute(Attributes.STEP_HEIGHT).setBaseValue(world instanceof ServerLevel _lvl ? _lvl.getGameRules().getInt(VhmZombiesModGameRules.VHMZ_ZOMBIE_STEP_ADDITION_RANGE) : 0);
			}
		}
		// Jump strength gets a floor of 3, and higher base values are kept.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getAttributes().hasAttribute(Attributes.JUMP_STRENGTH) ? _livEnt.getAttribute(Attributes.JUMP_STRENGTH).getBaseValue() : 0 : 0) < 3) {
			if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.JUMP_STRENGTH))
				_livEnt.getAttribute(Attributes.JUMP_STRENGTH).setBaseValue(3);
		}
		// Two rolls must pass: the game rule as a percentage, then 10% per mutation level, so at
		// level 10 or above the second always passes; e.g. rule 5 at level 3 gives 0.05 × 0.3 =
		// 1.5%. The effect lasts 10000 ticks with particles hidden.
		if (Math.random() < 0.01 * (world instanceof ServerLevel _lvl ? _lvl.getGameRules().getInt(VhmZombiesModGameRules.VHMZ_FLESHSPIRE_CHANCE) : 0)) {
			if (Math.random() < 0.1 * VhmZombiesModVariables.MapVariables.get(world).VHMZMutationLevel) {
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(VhmZombiesModMobEffects.FLESHSPIRE, 10000, 0, false, false));
			}
		}
		// Hivemind needs a sky-visible spot, a level that is not bright outside and an expired
		// counter. Each else-if draws a fresh random value, so the amplifier odds are 3: 5%, 2:
		// 9.5%, 1: 21.375% and 0: 64.125%.
		if (world.canSeeSkyFromBelowWater(BlockPos.containing(x, y, z)) && !(world instanceof Level _lvl && _lvl.isBrightOutside()) && VhmZombiesModVariables.MapVariables.get(world).VHMZHivemindSpawnBlock <= 0) {
			if (Math.random() < 0.05) {
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(VhmZombiesModMobEffects.VHMZ_HIVEMIND, 10000, 3, false, false));
			} else if (Math.random() < 0.1) {
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(VhmZombiesModMobEffects.VHMZ_HIVEMIND, 10000, 2, false, false));
			} else if (Math.random() < 0.25) {
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(VhmZombiesModMobEffects.VHMZ_HIVEMIND, 10000, 1, false, false));
			} else {
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(VhmZombiesModMobEffects.VHMZ_HIVEMIND, 10000, 0, false, false));
			}
			// Resetting the counter to 100 means the next 100 spawns decrement it back to 0 before
			// another hivemind roll can happen.
			VhmZombiesModVariables.MapVariables.get(world).VHMZHivemindSpawnBlock = 100;
			VhmZombiesModVariables.MapVariables.get(world).markSyncDirty();
		}
		// Above mutation level 1, a 10% roll grants at most one buff for 1000 ticks. Health boost
		// takes the first 20%; resistance needs level above 5 and its own 20% roll, otherwise
		// control falls through to speed, then strength, and any spawn that reaches the final else
		// gets jump boost.
		if (VhmZombiesModVariables.MapVariables.get(world).VHMZMutationLevel > 1) {
			if (Math.random() < 0.1) {
				if (Math.random() < 0.2) {
					if (VhmZombiesModVariables.MapVariables.get(world).VHMZMutationLevel > 6) {
						if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(MobEffects.HEALTH_BOOST, 1000, 2));
					} else if (VhmZombiesModVariables.MapVariables.get(world).VHMZMutationLevel > 3) {
						if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(MobEffects.HEALTH_BOOST, 1000, 1));
					} else {
						if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(MobEffects.HEALTH_BOOST, 1000, 1));
					}
				} else if (VhmZombiesModVariables.MapVariables.get(world).VHMZMutationLevel > 5 && Math.random() < 0.2) {
					if (VhmZombiesModVariables.MapVariables.get(world).VHMZMutationLevel > 15) {
						if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(MobEffects.RESISTANCE, 1000, 2));
					} else if (VhmZombiesModVariables.MapVariables.get(world).VHMZMutationLevel > 10) {
						if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(MobEffects.RESISTANCE, 1000, 1));
					} else {
						if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(MobEffects.RESISTANCE, 1000, 0));
					}
				} else if (Math.random() < 0.2) {
					if (VhmZombiesModVariables.MapVariables.get(world).VHMZMutationLevel > 35) {
						if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(MobEffects.SPEED, 1000, 2));
					} else if (VhmZombiesModVariables.MapVariables.get(world).VHMZMutationLevel > 20) {
						if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(MobEffects.SPEED, 1000, 1));
					} else {
						if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(MobEffects.SPEED, 1000, 0));
					}
				} else if (Math.random() < 0.2) {
					if (VhmZombiesModVariables.MapVariables.get(world).VHMZMutationLevel > 40) {
						if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(MobEffects.STRENGTH, 1000, 2));
					} else if (VhmZombiesModVariables.MapVariables.get(world).VHMZMutationLevel > 25) {
						if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(MobEffects.STRENGTH, 1000, 1));
					} else {
						if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(MobEffects.STRENGTH, 1000, 0));
					}
				} else {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.JUMP_BOOST, 1000, 0));
				}
			}
		}
		// Filling health last makes the zombie start at the new max health, including any raise
		// from a health-boost effect granted above; without it, current health would stay at its
		// pre-scaling value.
		if (entity instanceof LivingEntity _livEnt)
			_livEnt.setHealth(_livEnt.getMaxHealth());
		// Deep, dark spawns are moved up to the surface, or removed when a player is near that surface spot
		if (world.getMaxLocalRawBrightness(BlockPos.containing(x, (world.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) Math.floor(x), (int) Math.floor(z)) + 5), z)) <= 1 && entity.getY() < 40) {
			if (!world.canSeeSkyFromBelowWater(BlockPos.containing(x, y, z))) {
				// A cube 15 blocks wide around the surface point is checked for players: if it is
				// empty the zombie is moved to surface height, otherwise it is removed instead of
				// appearing near them.
				if (world.getEntitiesOfClass(Player.class,
						new AABB(Vec3.ZERO, Vec3.ZERO).move(new Vec3(x, world.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) Math.floor(x), (int) Math.floor(z)), z)).inflate(7.5), e -> true).isEmpty()) {
					{
						Entity _ent = entity;
						_ent.teleportTo(x, world.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) Math.floor(x), (int) Math.floor(z)), z);
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.connection.teleport(x, world.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) Math.floor(x), (int) Math.floor(z)), z, _ent.getYRot(), _ent.getXRot());
					}
				} else {
					// Removal is done only on the server side of the level.
					if (!entity.level().isClientSide())
						entity.discard();
				}
			}
		}
	}

	/**
	 * Collects entities of the class in a cube whose edge equals range, centered on the point, and
	 * returns the one with the smallest squared distance, or null when there are none.
	 */
	private static Entity findEntityInWorldRange(LevelAccessor world, Class<? extends Entity> clazz, double x, double y, double z, double range) {
		return world.getEntitiesOfClass(clazz, AABB.ofSize(new Vec3(x, y, z), range, range, range), e -> true).stream().sorted(Comparator.comparingDouble(e -> e.distanceToSqr(x, y, z))).findFirst().orElse(null);
	}
}
