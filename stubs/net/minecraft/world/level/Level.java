// Stand-in for the game (see README).
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import java.util.function.IntBinaryOperator;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;

/** A level with no blocks: its terrain is a surface height per column, and light comes from the sky alone. */
public abstract class Level implements LevelAccessor {
	private final boolean isClientSide;
	protected final List<Entity> entities = new ArrayList<>();
	private long dayTime;
	/** Settings: the y of the first open block above each column (x, z), and whether the sky gives light. */
	public IntBinaryOperator surface = (x, z) -> 64;
	public boolean hasSkyLight = true;

	protected Level(boolean isClientSide) {
		this.isClientSide = isClientSide;
	}

	public boolean isClientSide() {
		return isClientSide;
	}

	public List<Entity> getAllEntities() {
		return entities;
	}

	@Override
	public long dayTime() {
		return dayTime;
	}

	public void setDayTime(long dayTime) {
		this.dayTime = dayTime;
	}

	public boolean isBrightOutside() {
		return hasSkyLight && dayTime % 24000 < 13000;
	}

	@Override
	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> clazz, AABB area, Predicate<? super T> filter) {
		return entities.stream().filter(e -> !e.isRemoved() && clazz.isInstance(e) && e.getBoundingBox().intersects(area)).map(clazz::cast).filter(filter).toList();
	}

	@Override
	public int getHeight(Heightmap.Types type, int x, int z) {
		return surface.applyAsInt(x, z);
	}

	@Override
	public boolean canSeeSkyFromBelowWater(BlockPos pos) {
		return pos.y() >= getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, pos.x(), pos.z());
	}

	@Override
	public int getMaxLocalRawBrightness(BlockPos pos) {
		return hasSkyLight && canSeeSkyFromBelowWater(pos) ? 15 : 0;
	}
}
