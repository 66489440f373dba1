/*
 * Client-to-server request with no payload that sends "Spectating...", sets the sender's game type
 * to SPECTATOR and passes true to func_82142_c and func_184195_f. The server acts only when the
 * sender exists, func_175149_v is false and the main-hand item is ModItems.DOMINANCE_STAFF.
 * CDominanceEndSpecPacket reverses these three settings.
 */
package com.selteno.aov.network.client;

import com.selteno.aov.init.ModItems;
import com.selteno.aov.network.IMessage;

import java.util.function.Supplier;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.GameType;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkEvent;

public class CDominanceStartSpecPacket implements IMessage<CDominanceStartSpecPacket> {
    @Override
    public void encode(CDominanceStartSpecPacket message, PacketBuffer buffer) {
    }

    @Override
    public CDominanceStartSpecPacket decode(PacketBuffer buffer) {
        return new CDominanceStartSpecPacket();
    }

    @Override
    public void handle(CDominanceStartSpecPacket message, Supplier<NetworkEvent.Context> ctx) {
        if (ctx.get().getDirection() == NetworkDirection.PLAY_TO_SERVER){
            ctx.get().enqueueWork(() -> {
                ServerPlayerEntity sender = ctx.get().getSender();
                // The func_175149_v test stops a repeat request while the sender is already in
                // that state. The item is compared by identity with the registered staff.
                if (sender == null || sender.func_175149_v() || sender.func_184614_ca().func_77973_b() != ModItems.DOMINANCE_STAFF.get()) {
                    return;
                }
                if (!sender.field_70170_p.field_72995_K){
                    sender.func_145747_a(new StringTextComponent("Spectating..."), sender.func_110124_au());
                    // The end packet reverses these three calls with SURVIVAL and false, so a
                    // change here needs a matching change there.
                    sender.func_71033_a(GameType.SPECTATOR);
                    sender.func_82142_c(true);
                    sender.func_184195_f(true);
                }
            });
        }
        ctx.get().setPacketHandled(true);
    }
}
