// Stand-in for Brigadier (Minecraft 1.20.1).
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
    /**
     * Takes plain text, unlike Brigadier's type-and-message constructor.
     */
    public CommandSyntaxException(String message) { super(message, null, false, false); }
}
