// Stand-in for Brigadier (Minecraft 1.20.1).
package com.mojang.brigadier.tree;

public class LiteralCommandNode<S> extends CommandNode<S> {
    public LiteralCommandNode(String literal) { super(literal, null); }
}
