/*
 * Client-to-server request to apply the butterfly hit to an entity by id. It carries the victim's
 * entityId and the sender's own id as masterId. Handle queues the work on the server and first
 * checks four things: the sender exists and func_175149_v is false for it; masterId matches the
 * sender; the main-hand item is a ButterflySwordItem; and the victim exists and is not the sender.
 * Only then does it record the victim in butterfly_targets and apply the same amounts as
 * ButterflySwordItem's hit hook.
 */
package com.selteno.aov.network.client;

import com.selteno.aov.CraftOfValor;
import com.selteno.aov.item.ButterflySwordItem;
import com.selteno.aov.network.IMessage;

import java.util.function.Supplier;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkEvent;

public class CButterflyAttackPacket implements IMessage<CButterflyAttackPacket> {

    private int entityId;
    private int masterId;

    public CButterflyAttackPacket(int entityId, int masterId) {
        this.entityId = entityId;
        this.masterId = masterId;
    }

    public CButterflyAttackPacket() {
    }

    @Override
    public CButterflyAttackPacket decode(PacketBuffer buffer) {
        // Reads entityId first and masterId second, the order in which encode writes them;
        // swapping either side would exchange the two ids.
        return new CButterflyAttackPacket(buffer.readInt(), buffer.readInt());
    }

    @Override
    public void encode(CButterflyAttackPacket message, PacketBuffer buffer) {
        buffer.writeInt(message.entityId);
        buffer.writeInt(message.masterId);
    }

    @Override
    public void handle(CButterflyAttackPacket message, Supplier<NetworkEvent.Context> ctx) {
        // Work is queued only for PLAY_TO_SERVER. A packet arriving in another direction is still
        // marked handled below but does nothing.
        if (ctx.get().getDirection() == NetworkDirection.PLAY_TO_SERVER){
            ctx.get().enqueueWork(() -> {
                ServerPlayerEntity sender = ctx.get().getSender();
                if (sender == null || sender.func_175149_v()) {
                    return;
                }
                if (!sender.field_70170_p.field_72995_K){
                    // masterId must equal the sender's own id, so a packet naming anyone else is
                    // dropped. The item from func_184614_ca must also be a ButterflySwordItem.
                    if (message.masterId != sender.func_145782_y()
                            || !(sender.func_184614_ca().func_77973_b() instanceof ButterflySwordItem)) {
                        return;
                    }
                    World w = sender.field_70170_p;
                    Entity victim = w.func_73045_a(message.entityId);
                    if (victim == null || victim == sender) {
                        return;
                    }
                    // Recording the id lets a later CButterflyKillPacket for this victim raise
                    // butterfly_intrinsic.
                    CraftOfValor.butterfly_targets.add(message.entityId);
                    victim.func_70097_a(DamageSource.field_76376_m, CraftOfValor.butterfly_intrinsic / 2.0F);
                    // The amounts match ButterflySwordItem's hit hook: half of butterfly_intrinsic
                    // goes to the victim and an eighth goes back to the sender.
                    sender.func_70691_i(CraftOfValor.butterfly_intrinsic / 8.0F);
                }
            });
        }
        // The packet is marked handled whatever its direction, and before the queued checks run.
        ctx.get().setPacketHandled(true);
    }
}
