// Stand-in (see README): a replacement for the command library.
package com.mojang.brigadier.builder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
	private final List<ArgumentBuilder<S, ?>> children = new ArrayList<>();
	private Predicate<S> requirement = s -> true;
	private Command<S> command;

	public T then(ArgumentBuilder<S, ?> child) {
		children.add(child);
		return getThis();
	}

	public T requires(Predicate<S> requirement) {
		this.requirement = requirement;
		return getThis();
	}

	public T executes(Command<S> command) {
		this.command = command;
		return getThis();
	}

	@SuppressWarnings("unchecked")
	private T getThis() {
		return (T) this;
	}

	/** True when the word is this node's; an argument node stores its parsed value in values. */
	abstract boolean accepts(String word, Map<String, Object> values) throws CommandSyntaxException;

	/**
	 * Builders here run commands themselves, taking the first child in order that accepts the
	 * word; in Brigadier, builders only build nodes, which the dispatcher parses and runs.
	 */
	public int execute(S source, List<String> words, Map<String, Object> values) throws CommandSyntaxException {
		if (words.isEmpty()) {
			if (command == null)
				throw new CommandSyntaxException("Unknown or incomplete command");
			return command.run(new CommandContext<>(source, values));
		}
		CommandSyntaxException error = new CommandSyntaxException("Unknown or incomplete command: " + String.join(" ", words));
		for (ArgumentBuilder<S, ?> child : children) {
			boolean accepted;
			try {
				accepted = child.requirement.test(source) && child.accepts(words.get(0), values);
			} catch (CommandSyntaxException e) {
				error = e;
				continue;
			}
			if (accepted)
				return child.execute(source, words.subList(1, words.size()), values);
		}
		throw error;
	}
}
