// Stand-in for the game (see README).
package net.minecraft.world.level.saveddata;

import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;

/** Data a level keeps beside its chunks; it is written when the level saves, if it is dirty. */
public abstract class SavedData {
	private boolean dirty;

	public abstract CompoundTag save(CompoundTag tag);

	public void setDirty() {
		setDirty(true);
	}

	public void setDirty(boolean dirty) {
		this.dirty = dirty;
	}

	public boolean isDirty() {
		return dirty;
	}

	public record Factory<T extends SavedData>(Supplier<T> constructor, Function<CompoundTag, T> deserializer) {
	}
}
