// Stand-in for the game (see README).
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

/** Rule types are registered once by name; each level holds its own values, made from the defaults on first use. */
public class GameRules {
	private static final Map<String, Key<?>> KEYS = new HashMap<>();
	private final Map<Key<?>, Value<?>> rules = new HashMap<>();

	public static <T extends Value<T>> Key<T> register(String name, Category category, Type<T> type) {
		Key<T> key = new Key<>(name, category, type);
		// A repeated name replaces the key here; the game throws on a duplicate rule.
		KEYS.put(name, key);
		return key;
	}

	public static Key<?> byName(String name) {
		return KEYS.get(name);
	}

	@SuppressWarnings("unchecked")
	public <T extends Value<T>> T getRule(Key<T> key) {
		return (T) rules.computeIfAbsent(key, k -> k.type().constructor().get());
	}

	public int getInt(Key<IntegerValue> key) {
		return getRule(key).value;
	}

	public boolean getBoolean(Key<BooleanValue> key) {
		return getRule(key).value;
	}

	public enum Category {
		MOBS, PLAYER
	}

	public record Key<T extends Value<T>>(String id, Category category, Type<T> type) {
	}

	public record Type<T extends Value<T>>(Supplier<T> constructor) {
	}

	public abstract static class Value<T extends Value<T>> {
		/** Sets the value from its text, as /gamerule does. */
		public abstract void deserialize(String text);
	}

	public static class IntegerValue extends Value<IntegerValue> {
		private int value;

		public static Type<IntegerValue> create(int defaultValue) {
			return new Type<>(() -> {
				IntegerValue rule = new IntegerValue();
				rule.value = defaultValue;
				return rule;
			});
		}

		@Override
		public void deserialize(String text) {
			// Non-numeric text throws here; the game's rule logs it and sets 0.
			value = Integer.parseInt(text);
		}
	}

	public static class BooleanValue extends Value<BooleanValue> {
		private boolean value;

		public static Type<BooleanValue> create(boolean defaultValue) {
			return new Type<>(() -> {
				BooleanValue rule = new BooleanValue();
				rule.value = defaultValue;
				return rule;
			});
		}

		@Override
		public void deserialize(String text) {
			// The game's rule takes any text, reading all but "true" as false.
			if (!text.equals("true") && !text.equals("false"))
				throw new IllegalArgumentException("Invalid boolean: " + text);
			value = Boolean.parseBoolean(text);
		}
	}
}
