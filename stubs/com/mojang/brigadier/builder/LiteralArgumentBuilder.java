// Stand-in (see README): a replacement for the command library.
package com.mojang.brigadier.builder;

import java.util.Map;

public class LiteralArgumentBuilder<S> extends ArgumentBuilder<S, LiteralArgumentBuilder<S>> {
	private final String literal;

	private LiteralArgumentBuilder(String literal) {
		this.literal = literal;
	}

	public static <S> LiteralArgumentBuilder<S> literal(String name) {
		return new LiteralArgumentBuilder<>(name);
	}

	/**
	 * The builder itself matches the word here; in Brigadier the built LiteralCommandNode does the
	 * matching.
	 */
	@Override
	boolean accepts(String word, Map<String, Object> values) {
		return word.equals(literal);
	}
}
