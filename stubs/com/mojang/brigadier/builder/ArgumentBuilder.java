// Stand-in for Brigadier (Minecraft 1.20.1).
package com.mojang.brigadier.builder;

import java.util.function.Predicate;
import com.mojang.brigadier.Command;
import com.mojang.brigadier.tree.CommandNode;

public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
    protected final CommandNode<S> node;

    protected ArgumentBuilder(CommandNode<S> node) { this.node = node; }
    protected abstract T getThis();
    public T then(ArgumentBuilder<S, ?> argument) { node.children.add(argument.node); return getThis(); }
    public T executes(Command<S> command) { node.command = command; return getThis(); }
    public T requires(Predicate<S> requirement) { node.requirement = requirement; return getThis(); }
    /**
     * Returns the same node on each call, whereas Brigadier builds a fresh one.
     */
    public CommandNode<S> build() { return node; }
}
