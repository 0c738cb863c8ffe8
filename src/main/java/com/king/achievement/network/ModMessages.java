/*
 * Sets up the mod's single network channel and sends messages to the server through it. register
 * must run before sendToServer, because INSTANCE stays null until then. Each side accepts the
 * other only when its protocol string is exactly "1".
 */
package com.king.achievement.network;

import com.king.achievement.KingAchievement;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

/**
 * The mod's one channel. Messages are numbered in the order they register, so both sides must
 * register them in the same order.
 */
public class ModMessages {
    private static final String PROTOCOL_VERSION = "1";
    private static SimpleChannel INSTANCE;

    /**
     * Each call to id() returns the current value and then adds one, so the casino roll message
     * gets 0 and the car explode message gets 1.
     */
    private static int packetId = 0;

    private static int id() {
        return packetId++;
    }

    public static void register() {
        INSTANCE = NetworkRegistry.newSimpleChannel(
                new ResourceLocation(KingAchievement.MODID, "messages"),
                () -> PROTOCOL_VERSION,
                PROTOCOL_VERSION::equals,
                PROTOCOL_VERSION::equals);

        INSTANCE.registerMessage(id(), CasinoRollPacket.class, CasinoRollPacket::toBytes, CasinoRollPacket::new, CasinoRollPacket::handle);
        INSTANCE.registerMessage(id(), CarExplodePacket.class, CarExplodePacket::toBytes, CarExplodePacket::new, CarExplodePacket::handle);
    }

    public static void sendToServer(Object message) {
        INSTANCE.sendToServer(message);
    }
}
