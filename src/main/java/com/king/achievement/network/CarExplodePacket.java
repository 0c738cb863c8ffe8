package com.king.achievement.network;

import com.king.achievement.entity.CarEntity;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkEvent;

/**
 * Sent when the explode key is pressed while riding. It carries no data: the server blows up
 * whatever car the sender is riding.
 */
public class CarExplodePacket {
    public CarExplodePacket() {
    }

    public CarExplodePacket(FriendlyByteBuf pBuf) {
    }

    public void toBytes(FriendlyByteBuf pBuf) {
    }

    public void handle(Supplier<NetworkEvent.Context> pSupplier) {
        NetworkEvent.Context context = pSupplier.get();
        context.enqueueWork(() -> {
            ServerPlayer player = context.getSender();
            if (player != null && player.m_20202_() instanceof CarEntity car) {
                // 4.0F is the strength of TNT.
                car.m_9236_().m_254849_(car, car.m_20185_(), car.m_20186_(), car.m_20189_(), 4.0F, Level.ExplosionInteraction.TNT);
                car.m_146870_();
            }
        });
        context.setPacketHandled(true);
    }
}
