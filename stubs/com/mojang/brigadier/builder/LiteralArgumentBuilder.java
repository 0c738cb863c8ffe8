// Stand-in for Brigadier (Minecraft 1.20.1).
package com.mojang.brigadier.builder;

import com.mojang.brigadier.tree.LiteralCommandNode;

public class LiteralArgumentBuilder<S> extends ArgumentBuilder<S, LiteralArgumentBuilder<S>> {
    public LiteralArgumentBuilder(String literal) { super(new LiteralCommandNode<>(literal)); }
    public static <S> LiteralArgumentBuilder<S> literal(String name) { return new LiteralArgumentBuilder<>(name); }
    protected LiteralArgumentBuilder<S> getThis() { return this; }
    /**
     * Gives the same node on each call; Brigadier builds a new one.
     */
    public LiteralCommandNode<S> build() { return (LiteralCommandNode<S>) node; }
}
