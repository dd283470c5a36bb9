// Brigadier stand-in for DeadyPooly.
package com.mojang.brigadier;

import java.util.ArrayList;
import java.util.List;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

/**
 * Splits a command on spaces and walks the tree: literals before arguments, each node's
 * requirement checked; the last node's command runs.
 */
public class CommandDispatcher<S> {
    private final List<ArgumentBuilder<S, ?>> roots = new ArrayList<>();
    /**
     * Keeps the live builder; real register builds the node tree at once.
     */
    public void register(LiteralArgumentBuilder<S> command) { roots.add(command); }

    public int execute(String input, S source) throws CommandSyntaxException {
        CommandContext<S> context = new CommandContext<>(source);
        List<ArgumentBuilder<S, ?>> children = roots;
        ArgumentBuilder<S, ?> node = null;
        // Splits on spaces and drops one leading slash, which real Brigadier leaves to its caller.
        for (String word : input.strip().replaceFirst("^/", "").split(" +")) { node = find(children, word, context); children = node.getArguments(); }
        if (node.getCommand() == null) { throw new CommandSyntaxException("Unknown or incomplete command: " + input); }
        return node.getCommand().run(context);
    }

    private ArgumentBuilder<S, ?> find(List<ArgumentBuilder<S, ?>> children, String word, CommandContext<S> context) throws CommandSyntaxException {
        CommandSyntaxException argumentError = null;
        for (boolean literals : new boolean[] {true, false}) {
            for (ArgumentBuilder<S, ?> child : children) {
                if (child instanceof LiteralArgumentBuilder == literals && child.canUse(context.getSource())) {
                    try {
                        if (child.accepts(word, context)) { return child; }
                    } catch (CommandSyntaxException exception) {
                        argumentError = exception;
                    }
                }
            }
        }
        throw argumentError != null ? argumentError : new CommandSyntaxException("Unknown or incomplete command: " + word);
    }
}
