// Stand-in for Brigadier (Minecraft 1.20.1).
package com.mojang.brigadier;

import java.util.*;
import java.util.concurrent.CompletableFuture;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.*;
import com.mojang.brigadier.tree.*;

public class CommandDispatcher<S> {
    private final CommandNode<S> root = new CommandNode<>("", null);

    public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
        LiteralCommandNode<S> node = command.build();
        // A re-registered literal replaces the old node here, whereas Brigadier merges the new
        // node's children into the existing one.
        root.children.removeIf(child -> child.name.equals(node.name));
        root.children.add(node);
        return node;
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        CommandContext<S> context = new CommandContext<>(source);
        CommandNode<S> node = walk(new StringReader(input), context);
        if (node.command == null) throw new CommandSyntaxException("Unknown or incomplete command");
        return node.command.run(context);
    }

    /**
     * Takes raw input and a source, whereas Brigadier takes ParseResults; the argument providers
     * here also get a builder without the input.
     */
    public CompletableFuture<Suggestions> getCompletionSuggestions(String input, S source) throws CommandSyntaxException {
        int split = input.lastIndexOf(' ') + 1;
        CommandContext<S> context = new CommandContext<>(source);
        CommandNode<S> node = walk(new StringReader(input.substring(0, split)), context);
        String partial = input.substring(split);
        List<String> result = new ArrayList<>();
        for (CommandNode<S> child : node.children) {
            if (!child.requirement.test(source)) continue;
            if (child.suggestions != null) result.addAll(child.suggestions.getSuggestions(context, new SuggestionsBuilder()).join().getList());
            else if (child.type == null && child.name.startsWith(partial)) result.add(child.name);
        }
        return CompletableFuture.completedFuture(new Suggestions(result));
    }

    private CommandNode<S> walk(StringReader reader, CommandContext<S> context) throws CommandSyntaxException {
        CommandNode<S> node = root;
        while (reader.canRead()) {
            if (node != root) {
                reader.skip();
                if (!reader.canRead()) break;
            }
            int start = reader.getCursor();
            String word = reader.readUnquotedString();
            CommandNode<S> next = null;
            for (CommandNode<S> child : node.children) {
                if (child.type == null && child.name.equals(word) && child.requirement.test(context.getSource())) next = child;
            }
            if (next == null) {
                reader.setCursor(start);
                for (CommandNode<S> child : node.children) {
                    // Only the first permitted argument child is tried, and its parse error
                    // propagates; Brigadier tries every candidate and keeps the best parse.
                    if (child.type != null && child.requirement.test(context.getSource())) {
                        context.putArgument(child.name, child.type.parse(reader));
                        next = child;
                        break;
                    }
                }
            }
            if (next == null) throw new CommandSyntaxException("Unknown or incomplete command");
            node = next;
        }
        return node;
    }
}
