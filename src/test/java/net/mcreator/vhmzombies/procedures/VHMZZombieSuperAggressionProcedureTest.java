/*
 * Tests the procedure that chooses targets for zombies. In play it acts only while
 * vhmzSuperAggression is on, but a direct call, such as hunt makes with a zombie that never joins
 * the level, picks targets even with the rule off. It prefers nearby kinds in a fixed order with
 * some randomness, keeps an aggressive zombie's target, ignores non-mobs, and takes monsters only
 * under vhmzSuperAggressionMonsters.
 */
package net.mcreator.vhmzombies.procedures;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import example.ExampleGame;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.piglin.PiglinBrute;
import net.neoforged.api.distmarker.Dist;

class VHMZZombieSuperAggressionProcedureTest {
	private final ExampleGame game = new ExampleGame(new HashMap<>());
	private final Mob zombie = (Mob) EntityType.ZOMBIE.create(game.level);

	@BeforeAll
	static void load() throws Exception {
		ExampleGame.loadMod(Dist.CLIENT);
	}

	private void hunt(int times) {
		for (int i = 0; i < times; i++)
			VHMZZombieSuperAggressionProcedure.execute(game.level, 0, 64, 0, zombie);
	}

	@Test
	void zombiesHuntOnlyWhileTheRuleIsOn() {
		Mob summoned = (Mob) game.summon("zombie", 50, 64, 0);
		Entity villager = game.summon("villager", 55, 64, 0);
		game.tick(20);
		assertNull(summoned.getTarget());
		game.run("gamerule vhmzSuperAggression true");
		game.tick(20);
		assertSame(villager, summoned.getTarget());
	}

	@Test
	void eachNearbyTypeIsTriedOnlyWhenTheOnesBeforeItFail() {
		// The prey are listed in preference order, each at an x equal to its index: player,
		// villager, iron golem, pillager, vindicator, piglin, a brute built with the piglin entity
		// type, and a cow.
		List<Entity> prey = new java.util.ArrayList<>(List.of(game.player));
		for (String kind : List.of("villager", "iron_golem", "pillager", "vindicator", "piglin"))
			prey.add(game.summon(kind, prey.size(), 64, 2));
		PiglinBrute brute = new PiglinBrute(EntityType.PIGLIN, game.level);
		brute.setPos(6, 64, 2);
		game.level.addLoadedEntity(brute);
		prey.add(brute);
		prey.add(game.summon("cow", 7, 64, 2));
		Map<Entity, Integer> picked = new HashMap<>();
		for (int i = 0; i < 4000; i++) {
			// Clearing the target first makes each call a fresh pick.
			zombie.setTarget(null);
			hunt(1);
			if (zombie.getTarget() != null)
				picked.merge(zombie.getTarget(), 1, Integer::sum);
		}
		for (int i = 0; i < prey.size(); i++) {
			assertTrue(picked.getOrDefault(prey.get(i), 0) > 0, "never picked: " + prey.get(i).getType());
			// All eight are picked at least once, and each of the first five more often than the
			// one after it.
			if (i < 5)
				assertTrue(picked.get(prey.get(i)) > picked.getOrDefault(prey.get(i + 1), 0), picked.toString());
		}
	}

	@Test
	void anAggressiveZombieKeepsItsTargetAndANonMobIsLeftAlone() {
		Entity cow = game.summon("cow", 2, 64, 0);
		zombie.setTarget((Mob) cow);
		zombie.setAggressive(true);
		hunt(50);
		assertSame(cow, zombie.getTarget());
		assertDoesNotThrow(() -> VHMZZombieSuperAggressionProcedure.execute(game.level, 0, 64, 0, game.player));
	}

	@Test
	void monstersAreHuntedOnlyWithTheSecondRule() {
		// The player is moved away so it cannot outrank the skeleton.
		game.player.teleportTo(100, 64, 100);
		Entity skeleton = game.summon("skeleton", 2, 64, 0);
		hunt(100);
		assertNull(zombie.getTarget());
		game.run("gamerule vhmzSuperAggressionMonsters true");
		hunt(100);
		assertSame(skeleton, zombie.getTarget());
	}
}
