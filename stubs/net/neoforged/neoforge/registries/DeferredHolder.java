// Stand-in for the loader (see README).
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/** Names an entry that its register makes later; its value is looked up in the registry when asked for. */
public class DeferredHolder<R, T extends R> implements Holder<R>, Supplier<T> {
	private final ResourceKey<? extends Registry<R>> registryKey;
	private final ResourceLocation id;

	DeferredHolder(ResourceKey<? extends Registry<R>> registryKey, ResourceLocation id) {
		this.registryKey = registryKey;
		this.id = id;
	}

	public ResourceLocation getId() {
		return id;
	}

	@Override
	public R value() {
		R value = Registry.of(registryKey).get(id);
		if (value == null)
			throw new IllegalStateException("Registry entry not present: " + id);
		return value;
	}

	@Override
	@SuppressWarnings("unchecked")
	public T get() {
		return (T) value();
	}
}
