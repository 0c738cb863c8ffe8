/*
 * Holds EXPLODE_KEY, which defaults to the right bracket key, applies only in the in-game conflict
 * context, and is polled each client tick by ClientForgeEvents.
 */
package com.king.achievement.client;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.client.settings.KeyConflictContext;
import org.lwjgl.glfw.GLFW;

public class ModKeyBindings {
    public static final KeyMapping EXPLODE_KEY = new KeyMapping(
        "key.king.explode",
        KeyConflictContext.IN_GAME,
        InputConstants.Type.KEYSYM,
        GLFW.GLFW_KEY_RIGHT_BRACKET,
        "key.category.king"
    );
}
