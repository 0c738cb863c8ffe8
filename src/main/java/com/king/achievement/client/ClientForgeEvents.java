/*
 * Sends one CarExplodePacket to the server each time EXPLODE_KEY goes from up to down, but only on
 * ticks where the client's f_91074_ is set and its m_20202_() is a CarEntity. wasExplodeDown
 * carries the key state from one tick to the next, so holding the key sends a single packet.
 */
package com.king.achievement.client;

import com.king.achievement.entity.CarEntity;
import com.king.achievement.network.CarExplodePacket;
import com.king.achievement.network.ModMessages;

import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "king", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ClientForgeEvents {

    /**
     * Key state seen on the previous tick. It is compared with the current state to detect a new
     * press.
     */
    private static boolean wasExplodeDown = false;

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        // The tick event fires in both phases. Acting only at END runs the check once per tick.
        if (event.phase == TickEvent.Phase.END) {
            Minecraft mc = Minecraft.m_91087_();
            if (mc.f_91074_ != null && mc.f_91074_.m_20202_() instanceof CarEntity) {
                boolean isDown = ModKeyBindings.EXPLODE_KEY.m_90857_();
                // Edge check: a key held over three ticks gives isDown true, true, true against
                // wasExplodeDown false, true, true, so only the first tick sends.
                if (isDown && !wasExplodeDown) {
                    ModMessages.sendToServer(new CarExplodePacket());
                }
                wasExplodeDown = isDown;
            } else {
                // Clearing the state here means that a key already held when the CarEntity check
                // first passes counts as a fresh press on that tick.
                wasExplodeDown = false;
            }
        }
    }
}
