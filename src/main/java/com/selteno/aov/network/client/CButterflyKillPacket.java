/*
 * Client-to-server report that an entity has died, used to grow the shared butterfly_intrinsic
 * counter. The server looks the id up in the sender's world. It raises the counter by one only
 * when the entity is a LivingEntity whose func_110143_aJ is at or below zero and whose id is still
 * in butterfly_targets from a butterfly hit.
 */
package com.selteno.aov.network.client;

import com.selteno.aov.CraftOfValor;
import com.selteno.aov.network.IMessage;

import java.util.function.Supplier;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkEvent;

public class CButterflyKillPacket implements IMessage<CButterflyKillPacket> {

    private int entityId;

    public CButterflyKillPacket(int entityId) {
        this.entityId = entityId;
    }

    public CButterflyKillPacket() {
    }

    @Override
    public CButterflyKillPacket decode(PacketBuffer buffer) {
        return new CButterflyKillPacket(buffer.readInt());
    }

    @Override
    public void encode(CButterflyKillPacket message, PacketBuffer buffer) {
        buffer.writeInt(message.entityId);
    }

    @Override
    public void handle(CButterflyKillPacket message, Supplier<NetworkEvent.Context> ctx) {
        if (ctx.get().getDirection() == NetworkDirection.PLAY_TO_SERVER){
            ctx.get().enqueueWork(() -> {
                // If no entity has this id, victim is null and the instanceof test below fails, so
                // nothing changes.
                Entity victim = ctx.get().getSender().field_70170_p.func_73045_a(message.entityId);
                // Counts once, for a target that is dead.
                if (victim instanceof LivingEntity && ((LivingEntity) victim).func_110143_aJ() <= 0 && CraftOfValor.butterfly_targets.remove(message.entityId)) {
                    // remove is the last test, so an id stays recorded while the victim is alive.
                    // A second report for the same id finds nothing to remove and adds nothing.
                    // With butterfly_intrinsic at 4, one valid report makes it 5.
                    CraftOfValor.butterfly_intrinsic++;
                }
            });
        }
        ctx.get().setPacketHandled(true);
    }
}
