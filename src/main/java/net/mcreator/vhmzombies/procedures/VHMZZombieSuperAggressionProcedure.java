/*
 * Makes tagged zombies pick targets: a tick handler passes each zombie whose type carries the
 * vhmz:zombie_entity tag to execute, which, unless the zombie is already aggressive, walks a fixed
 * priority list of target classes. It targets the nearest member of the first class that is nearby
 * and wins a random roll. A second game rule unlocks a further list of hostile classes, reached
 * only after every earlier check fails. No state is kept, so the rolls repeat on every tick.
 */
package net.mcreator.vhmzombies.procedures;

import java.util.Comparator;

import net.mcreator.vhmzombies.init.VhmZombiesModGameRules;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.animal.horse.SkeletonHorse;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Pillager;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.monster.Vindicator;
import net.minecraft.world.entity.monster.piglin.Piglin;
import net.minecraft.world.entity.monster.piglin.PiglinBrute;
import net.minecraft.world.entity.monster.warden.Warden;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

@EventBusSubscriber
public class VHMZZombieSuperAggressionProcedure {
	/**
	 * Runs on each tick of the mod's zombies, on a server level whose vhmzSuperAggression rule is on.
	 */
	@SubscribeEvent
	public static void onEntityTick(EntityTickEvent.Pre event) {
		Entity entity = event.getEntity();
		// Targeting is decided only on the server, since client levels fail the ServerLevel test;
		// the rule and tag are checked on each tick of each entity, and the tag key is rebuilt
		// from its name each time.
		if (entity.level() instanceof ServerLevel _lvl && _lvl.getGameRules().getBoolean(VhmZombiesModGameRules.VHMZ_SUPER_AGGRESSION)
				&& entity.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("vhmz:zombie_entity"))))
			execute(_lvl, entity.getX(), entity.getY(), entity.getZ(), entity);
	}

	/**
	 * The coordinates come in separately from the entity and centre every search box. The branches
	 * form one else-if chain, so at most one setTarget call happens per call.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// Lets a direct caller pass null without effect.
		if (entity == null)
			return;
		// Mobs that are already aggressive keep their current target
		if (entity instanceof Mob _entity && _entity.isAggressive()) {
		} else if (!(world.getEntitiesOfClass(Player.class, new AABB(Vec3.ZERO, Vec3.ZERO).move(new Vec3(x, y, z)).inflate(10), e -> true).isEmpty()) && Math.random() < 0.5) {
			// The presence box reaches 10 blocks each way, and Math.random runs only when that
			// list is non-empty. A failed 0.5 roll falls through to the next class: with a player
			// and a villager nearby, the player is chosen with chance 0.5, the villager with 0.25,
			// and the remaining 0.25 goes on down the list.
			if (entity instanceof Mob _entity && findEntityInWorldRange(world, Player.class, x, y, z, 20) instanceof LivingEntity _ent)
				_entity.setTarget(_ent);
		} else if (!(world.getEntitiesOfClass(Villager.class, new AABB(Vec3.ZERO, Vec3.ZERO).move(new Vec3(x, y, z)).inflate(10), e -> true).isEmpty()) && Math.random() < 0.5) {
			// Each later class is considered only when every earlier class was absent or lost its
			// roll.
			if (entity instanceof Mob _entity && findEntityInWorldRange(world, Villager.class, x, y, z, 20) instanceof LivingEntity _ent)
				_entity.setTarget(_ent);
		} else if (!(world.getEntitiesOfClass(IronGolem.class, new AABB(Vec3.ZERO, Vec3.ZERO).move(new Vec3(x, y, z)).inflate(10), e -> true).isEmpty()) && Math.random() < 0.5) {
			if (entity instanceof Mob _entity && findEntityInWorldRange(world, IronGolem.class, x, y, z, 20) instanceof LivingEntity _ent)
				_entity.setTarget(_ent);
		} else if (!(world.getEntitiesOfClass(Pillager.class, new AABB(Vec3.ZERO, Vec3.ZERO).move(new Vec3(x, y, z)).inflate(10), e -> true).isEmpty()) && Math.random() < 0.5) {
			if (entity instanceof Mob _entity && findEntityInWorldRange(world, Pillager.class, x, y, z, 20) instanceof LivingEntity _ent)
				_entity.setTarget(_ent);
		} else if (!(world.getEntitiesOfClass(Vindicator.class, new AABB(Vec3.ZERO, Vec3.ZERO).move(new Vec3(x, y, z)).inflate(10), e -> true).isEmpty()) && Math.random() < 0.5) {
			if (entity instanceof Mob _entity && findEntityInWorldRange(world, Vindicator.class, x, y, z, 20) instanceof LivingEntity _ent)
				_entity.setTarget(_ent);
		} else if (!(world.getEntitiesOfClass(Piglin.class, new AABB(Vec3.ZERO, Vec3.ZERO).move(new Vec3(x, y, z)).inflate(10), e -> true).isEmpty()) && Math.random() < 0.5) {
			if (entity instanceof Mob _entity && findEntityInWorldRange(world, Piglin.class, x, y, z, 20) instanceof LivingEntity _ent)
				_entity.setTarget(_ent);
		} else if (!(world.getEntitiesOfClass(PiglinBrute.class, new AABB(Vec3.ZERO, Vec3.ZERO).move(new Vec3(x, y, z)).inflate(10), e -> true).isEmpty()) && Math.random() < 0.5) {
			if (entity instanceof Mob _entity && findEntityInWorldRange(world, PiglinBrute.class, x, y, z, 20) instanceof LivingEntity _ent)
				_entity.setTarget(_ent);
		} else if (!(world.getEntitiesOfClass(Animal.class, new AABB(Vec3.ZERO, Vec3.ZERO).move(new Vec3(x, y, z)).inflate(10), e -> true).isEmpty()) && Math.random() < 0.5) {
			// Animal is a base class, so any nearby animal subclass matches; this is the last
			// choice before the monster rule.
			if (entity instanceof Mob _entity && findEntityInWorldRange(world, Animal.class, x, y, z, 20) instanceof LivingEntity _ent)
				_entity.setTarget(_ent);
		} else if (world instanceof ServerLevel _lvl && _lvl.getGameRules().getBoolean(VhmZombiesModGameRules.VHMZ_SUPER_AGGRESSION_MONSTERS)) {
			if (!(world.getEntitiesOfClass(Skeleton.class, new AABB(Vec3.ZERO, Vec3.ZERO).move(new Vec3(x, y, z)).inflate(10), e -> true).isEmpty()) && Math.random() < 0.5) {
				if (entity instanceof Mob _entity && findEntityInWorldRange(world, Skeleton.class, x, y, z, 20) instanceof LivingEntity _ent)
					_entity.setTarget(_ent);
			} else if (!(world.getEntitiesOfClass(SkeletonHorse.class, new AABB(Vec3.ZERO, Vec3.ZERO).move(new Vec3(x, y, z)).inflate(10), e -> true).isEmpty()) && Math.random() < 0.5) {
				if (entity instanceof Mob _entity && findEntityInWorldRange(world, SkeletonHorse.class, x, y, z, 20) instanceof LivingEntity _ent)
					_entity.setTarget(_ent);
			} else if (!(world.getEntitiesOfClass(Warden.class, new AABB(Vec3.ZERO, Vec3.ZERO).move(new Vec3(x, y, z)).inflate(10), e -> true).isEmpty()) && Math.random() < 0.5) {
				if (entity instanceof Mob _entity && findEntityInWorldRange(world, Warden.class, x, y, z, 20) instanceof LivingEntity _ent)
					_entity.setTarget(_ent);
			} else if (!(world.getEntitiesOfClass(Creeper.class, new AABB(Vec3.ZERO, Vec3.ZERO).move(new Vec3(x, y, z)).inflate(10), e -> true).isEmpty()) && Math.random() < 0.05) {
				// Creepers get a 0.05 roll instead of 0.5; if it fails or no creeper is near, the
				// zombie's target is left unchanged.
				if (entity instanceof Mob _entity && findEntityInWorldRange(world, Creeper.class, x, y, z, 20) instanceof LivingEntity _ent)
					_entity.setTarget(_ent);
			}
		}
	}

	/**
	 * Returns the match nearest the point, ranked by distanceToSqr, within a box built with maxDist on
	 * each axis, or null when none is found. Callers pass 20, a larger value than the 10 used for
	 * the presence check, so the target found can be outside the checked area.
	 */
	private static Entity findEntityInWorldRange(LevelAccessor world, Class<? extends Entity> entityClass, double posX, double posY, double posZ, double maxDist) {
		// AABB.ofSize spans half of maxDist on each side of the point, so the 20 passed by execute
		// reaches 10 blocks, like the presence box. Squared distance ranks the same as true
		// distance without a square root.
		return world.getEntitiesOfClass(entityClass, AABB.ofSize(new Vec3(posX, posY, posZ), maxDist, maxDist, maxDist), e -> true).stream()
				.sorted(Comparator.comparingDouble(e -> e.distanceToSqr(posX, posY, posZ))).findFirst().orElse(null);
	}
}
