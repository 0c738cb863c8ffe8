package com.king.achievement.network;

import com.king.achievement.block.entity.CasinoBlockEntity;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

/**
 * Sent by the casino screen's Roll button. Only the block position travels; the server rolls.
 */
public class CasinoRollPacket {
    private final BlockPos pos;

    public CasinoRollPacket(BlockPos pPos) {
        this.pos = pPos;
    }

    public CasinoRollPacket(FriendlyByteBuf pBuf) {
        this.pos = pBuf.m_130135_();
    }

    public void toBytes(FriendlyByteBuf pBuf) {
        pBuf.m_130064_(pos);
    }

    public void handle(Supplier<NetworkEvent.Context> pSupplier) {
        NetworkEvent.Context context = pSupplier.get();
        context.enqueueWork(() -> {
            ServerPlayer player = context.getSender();
            // Anything but a casino at that position in the sender's level is ignored.
            if (player != null && player.m_9236_().m_7702_(pos) instanceof CasinoBlockEntity casino) {
                casino.roll(player);
            }
        });
        context.setPacketHandled(true);
    }
}
