// Stand-in for the game (see README).
package net.minecraft.world.level;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;

public interface LevelAccessor {
	<T extends Entity> List<T> getEntitiesOfClass(Class<T> clazz, AABB area, Predicate<? super T> filter);

	long dayTime();

	boolean canSeeSkyFromBelowWater(BlockPos pos);

	int getHeight(Heightmap.Types type, int x, int z);

	int getMaxLocalRawBrightness(BlockPos pos);
}
