/*
 * Decides whether a position counts as underground. The sky must not be visible from the block
 * there. The MOTION_BLOCKING_NO_LEAVES surface must also stand more than 20 blocks above the
 * entity, in its own column and in the columns 40 blocks away in each of the four axis directions.
 */
package net.mcreator.vhmzombies.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;

public class CheckCaveTriggerProcedure {

	public static boolean execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return false;
		// Surface heights are compared with entity.getY(), not the y argument. For example, an
		// entity at 30 under a surface at 64 gives 34, which is more than 20.
		return (!world.canSeeSkyFromBelowWater(BlockPos.containing(x, y, z)) && (world.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) Math.floor(x), (int) Math.floor(z)) - entity.getY() > 20
				&& world.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) Math.floor(x), (int) Math.floor(z - 40)) - entity.getY() > 20
				&& world.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) Math.floor(x - 40), (int) Math.floor(z)) - entity.getY() > 20
				&& world.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) Math.floor(x), (int) Math.floor(z + 40)) - entity.getY() > 20
				&& world.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) Math.floor(x + 40), (int) Math.floor(z)) - entity.getY() > 20));
	}

}
