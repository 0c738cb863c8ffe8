package com.king.achievement;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.ModLoader;

/**
 * Starts the stand-in host once, with Steve as the world's owner, for every test class.
 */
public final class Host {
    public static final Level CLIENT = new Level(true);

    public static ServerPlayer steve() {
        try {
            return ModLoader.start("Steve");
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static ServerLevel level() {
        return (ServerLevel) steve().m_9236_();
    }
}
