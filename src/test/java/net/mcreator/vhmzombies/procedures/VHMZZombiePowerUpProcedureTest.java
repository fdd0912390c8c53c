/*
 * Tests the power-up given to newly spawned zombies. Speed and max health follow tiers of the
 * world mutation level, follow range and step height are raised from the rules, and the zombie is
 * healed to full and given a target. Villagers, zombies loaded from disk and zombies spawning in
 * caves keep vanilla values. The tests also cover the cave check and how deep spawns without sky
 * light are moved or removed.
 */
package net.mcreator.vhmzombies.procedures;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashMap;
import java.util.List;
import java.util.stream.DoubleStream;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import example.ExampleGame;
import net.mcreator.vhmzombies.network.VhmZombiesModVariables;
import net.minecraft.core.Holder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.neoforged.api.distmarker.Dist;

class VHMZZombiePowerUpProcedureTest {
	/**
	 * One factor from each array is drawn per spawn, so the health checks accept any of them.
	 */
	private static final double[] ADULT = { 1.2, 1.25, 1.3, 1.35, 1.4, 1.5 }, BABY = { 1, 1.05, 1.1, 1.15, 1.2, 1.25 };
	private final ExampleGame game = new ExampleGame(new HashMap<>());
	private final VhmZombiesModVariables.MapVariables world = VhmZombiesModVariables.MapVariables.get(game.level);

	@BeforeAll
	static void load() throws Exception {
		ExampleGame.loadMod(Dist.CLIENT);
	}

	private Mob summon(String kind, double level) {
		world.VHMZMutationLevel = level;
		return (Mob) game.summon(kind, 3, 64, 0);
	}

	private static double base(Entity entity, Holder<Attribute> attribute) {
		return ((LivingEntity) entity).getAttribute(attribute).getBaseValue();
	}

	/** The base max health is 20 times one of the drawn factors times the level's scale, plus the bonus, rounded. */
	private static void assertHealth(double[] factors, double scale, double bonus, Mob zombie) {
		double health = base(zombie, Attributes.MAX_HEALTH);
		// For example, level 12 with factor 1.2 gives 20 × 1.2 × 1.18 = 28.32, which is stored as
		// 28.
		assertTrue(DoubleStream.of(factors).anyMatch(f -> Math.round(20 * (f * scale) * 1.0 + bonus) == health), "max health " + health);
	}

	@Test
	void aSummonedZombieIsPoweredUpAndAVillagerIsNot() {
		game.run("/vhmzsetmutationstage 12");
		game.run("time set 18000");
		Mob zombie = (Mob) game.summon("zombie", 3, 64, 0);
		assertSame(game.player, zombie.getTarget());
		// Rule defaults of 100 and 2 show up as follow range 100 and step height 2, and level 12
		// falls in the 1.45 adult speed tier.
		assertEquals(List.of(100.0, 2.0, 3.0), List.of(base(zombie, Attributes.FOLLOW_RANGE), base(zombie, Attributes.STEP_HEIGHT), base(zombie, Attributes.JUMP_STRENGTH)));
		assertEquals(0.23 * 1.45, base(zombie, Attributes.MOVEMENT_SPEED), 1e-9);
		assertHealth(ADULT, 1 + 0.015 * 12, 0, zombie);
		assertEquals(zombie.getMaxHealth(), zombie.getHealth());
		Entity villager = game.summon("villager", 3, 64, 2);
		assertEquals(List.of(0.5, 20.0, 48.0, 0.6), List.of(base(villager, Attributes.MOVEMENT_SPEED), base(villager, Attributes.MAX_HEALTH), base(villager, Attributes.FOLLOW_RANGE),
				base(villager, Attributes.STEP_HEIGHT)));
	}

	@Test
	void speedAndHealthFollowTheMutationTiersForAdultsAndBabies() {
		double[] levels = { 1, 2, 3, 4, 5, 6, 10, 11, 20, 21, 50, 60 };
		// Among the sampled levels, adult factors rise at 2, 4, 6, 11 and 21 and baby factors at
		// 5, 11 and 21, with no rise after 21.
		double[] adult = { 1.1, 1.2, 1.2, 1.3, 1.3, 1.4, 1.4, 1.45, 1.45, 1.5, 1.5, 1.5 };
		double[] baby = { 1.05, 1.05, 1.05, 1.05, 1.1, 1.1, 1.1, 1.15, 1.15, 1.2, 1.2, 1.2 };
		for (int i = 0; i < levels.length; i++) {
			// The health scale is 1 + 0.015 × level up to 20 (20 gives 1.3), then 1.1 + 0.01 ×
			// level up to 50 (21 gives 1.31, 50 gives 1.6), then a flat 1.6.
			double scale = levels[i] <= 20 ? 1 + 0.015 * levels[i] : levels[i] <= 50 ? 1.1 + 0.01 * levels[i] : 1.6;
			Mob zombie = summon("zombie", levels[i]), babyZombie = summon("baby_zombie", levels[i]);
			assertEquals(0.23 * adult[i], base(zombie, Attributes.MOVEMENT_SPEED), 1e-9);
			assertEquals(0.23 * baby[i], base(babyZombie, Attributes.MOVEMENT_SPEED), 1e-9);
			assertHealth(ADULT, scale, 0, zombie);
			assertHealth(BABY, scale, 0, babyZombie);
		}
	}

	@Test
	void adultsGetTheLongTermHealthBonusFromLevel75() {
		// The loop repeats because the factor is random. Adults gain 3 at level 75 and 15 at 1000
		// but nothing at 74, so level 75 with factor 1.2 gives 20 × 1.2 × 1.6 + 3 = 41.4, stored
		// as 41. Babies get no bonus.
		for (int i = 0; i < 20; i++) {
			assertHealth(ADULT, 1.6, 0, summon("zombie", 74));
			assertHealth(ADULT, 1.6, 3, summon("zombie", 75));
			assertHealth(ADULT, 1.6, 15, summon("zombie", 1000));
			assertHealth(BABY, 1.6, 0, summon("baby_zombie", 1000));
		}
	}

	@Test
	void followRangeAndStepHeightAreOnlyRaised() {
		game.run("gamerule vhmzZombieTrackingRange 20");
		game.run("gamerule vhmzZombieStepAdditionRange 0");
		Mob zombie = summon("zombie", 1);
		// Rule values below the zombie's own leave follow range at 35 and step height at 0.6.
		assertEquals(List.of(35.0, 0.6), List.of(base(zombie, Attributes.FOLLOW_RANGE), base(zombie, Attributes.STEP_HEIGHT)));
	}

	@Test
	void theSpawnTargetIsThePlayerBeforeAVillagerBeforeAPillagerBeforeAVindicator() {
		// With the player far off, each newly summoned kind beats those summoned before it, and a
		// nearby player beats them all.
		game.player.teleportTo(100, 64, 100);
		for (String kind : List.of("vindicator", "pillager", "villager")) {
			Entity prey = game.summon(kind, 5, 64, 0);
			assertSame(prey, summon("zombie", 1).getTarget());
		}
		game.player.teleportTo(1, 64, 0);
		assertSame(game.player, summon("zombie", 1).getTarget());
	}

	@Test
	void theCaveCheckNeedsDeepGroundAllAround() {
		Entity zombie = EntityType.ZOMBIE.create(game.level);
		zombie.setPos(0, 30, 0);
		// At y 30 with ground at 64 the check passes. It fails with no entity, at y 44, or when
		// one column in reach has ground at only 40, such as x 40 from x 0 or x -41 from x -0.5.
		assertTrue(CheckCaveTriggerProcedure.execute(game.level, 0, 30, 0, zombie));
		assertFalse(CheckCaveTriggerProcedure.execute(game.level, 0, 30, 0, null));
		zombie.setPos(0, 44, 0);
		assertFalse(CheckCaveTriggerProcedure.execute(game.level, 0, 44, 0, zombie));
		game.level.surface = (x, z) -> x == 40 ? 40 : 64;
		zombie.setPos(0, 30, 0);
		assertFalse(CheckCaveTriggerProcedure.execute(game.level, 0, 30, 0, zombie));
		game.level.surface = (x, z) -> x == -41 ? 40 : 64;
		assertFalse(CheckCaveTriggerProcedure.execute(game.level, -0.5, 30, 0, zombie));
		game.level.surface = (x, z) -> 64;
		Entity inCave = game.summon("zombie", 0, 30, 0);
		// A zombie summoned in such a cave gets no power-up and stays at y 30.
		assertEquals(List.of(0.23, 0.6, 30.0), List.of(base(inCave, Attributes.MOVEMENT_SPEED), base(inCave, Attributes.STEP_HEIGHT), inCave.getY()));
	}

	@Test
	void aDeepSpawnWithNoLightAboveIsMovedToTheSurfaceOrRemovedNearAPlayer() {
		// With no sky light and no player near, a spawn at y 30 is lifted to its column's ground
		// (64, or 50 where x is negative), a spawn at 40 stays put, and a deep spawn near a player
		// is removed.
		game.level.hasSkyLight = false;
		game.player.teleportTo(100, 64, 100);
		assertEquals(64, game.summon("zombie", 0, 30, 0).getY());
		assertEquals(40, game.summon("zombie", 10, 40, 0).getY());
		game.level.surface = (x, z) -> x < 0 ? 50 : 64;
		assertEquals(50, game.summon("zombie", -0.5, 30, 0).getY());
		game.player.teleportTo(3, 64, 0);
		assertTrue(game.summon("zombie", 0, 30, 0).isRemoved());
	}

	@Test
	void aZombieLoadedFromDiskIsLeftAlone() {
		Mob zombie = (Mob) EntityType.ZOMBIE.create(game.level);
		zombie.setPos(3, 64, 0);
		game.level.addLoadedEntity(zombie);
		assertNull(zombie.getTarget());
		// Entering as a loaded entity, the zombie keeps vanilla values and gets no target.
		assertEquals(List.of(0.23, 20.0, 35.0), List.of(base(zombie, Attributes.MOVEMENT_SPEED), base(zombie, Attributes.MAX_HEALTH), base(zombie, Attributes.FOLLOW_RANGE)));
	}
}
