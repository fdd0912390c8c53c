// Stand-in for the loader (see README).
package net.neoforged.neoforge.common.util;

public interface INBTSerializable<T> {
	T serializeNBT();

	void deserializeNBT(T nbt);
}
