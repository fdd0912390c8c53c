// Stand-in (see README): a replacement for the command library.
package com.mojang.brigadier;

import java.util.HashMap;
import java.util.List;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class CommandDispatcher<S> {
	private final LiteralArgumentBuilder<S> root = LiteralArgumentBuilder.literal("");

	public void register(LiteralArgumentBuilder<S> command) {
		root.then(command);
	}

	/** Parses a typed line, word by word, down the registered tree and runs the command it ends on. */
	public int execute(String input, S source) throws CommandSyntaxException {
		return root.execute(source, List.of(input.trim().split("\\s+")), new HashMap<>());
	}
}
