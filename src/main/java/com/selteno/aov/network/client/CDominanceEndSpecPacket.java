/*
 * Client-to-server request with no payload that reverses what CDominanceStartSpecPacket sets. On
 * the server it acts only if func_175149_v is true for the sender. It then sends "Ended...", sets
 * the game type to SURVIVAL and passes false to func_82142_c and func_184195_f. Finally it calls
 * func_217377_a on the block at the sender's position and on the two blocks above it.
 */
package com.selteno.aov.network.client;

import com.selteno.aov.network.IMessage;

import java.util.function.Supplier;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.GameType;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkEvent;

public class CDominanceEndSpecPacket implements IMessage<CDominanceEndSpecPacket> {
    @Override
    public void encode(CDominanceEndSpecPacket message, PacketBuffer buffer) {
    }

    @Override
    public CDominanceEndSpecPacket decode(PacketBuffer buffer) {
        return new CDominanceEndSpecPacket();
    }

    @Override
    public void handle(CDominanceEndSpecPacket message, Supplier<NetworkEvent.Context> ctx) {
        if (ctx.get().getDirection() == NetworkDirection.PLAY_TO_SERVER){
            ctx.get().enqueueWork(() -> {
                ServerPlayerEntity sender = ctx.get().getSender();
                // Unlike the start packet, no held item is checked: any sender for whom
                // func_175149_v is true can leave.
                if (sender.func_175149_v() && !sender.field_70170_p.field_72995_K){
                    sender.func_145747_a(new StringTextComponent("Ended..."), sender.func_110124_au());
                    // The game type is always set to SURVIVAL, whatever it was before the start
                    // packet.
                    sender.func_71033_a(GameType.SURVIVAL);
                    sender.func_82142_c(false);
                    sender.func_184195_f(false);
                    World w = sender.field_70170_p;
                    // The three positions use the sender's coordinates with y offsets of 0, 1 and
                    // 2. A sender at y 64.5 gives block positions at 64, 65 and 66.
                    w.func_217377_a(new BlockPos(sender.func_226277_ct_(), sender.func_226278_cu_(), sender.func_226281_cx_()), true);
                    w.func_217377_a(new BlockPos(sender.func_226277_ct_(), sender.func_226278_cu_() + 1D, sender.func_226281_cx_()), true);
                    w.func_217377_a(new BlockPos(sender.func_226277_ct_(), sender.func_226278_cu_() + 2D, sender.func_226281_cx_()), true);
                }
            });
        }
        ctx.get().setPacketHandled(true);
    }
}
