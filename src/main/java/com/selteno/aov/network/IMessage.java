/*
 * Packet contract: encode writes the fields to the buffer, decode must read them back in that
 * order, and handle acts on the result.
 */
package com.selteno.aov.network;

import java.util.function.Supplier;

import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

public interface IMessage<MSG> {

    void encode(MSG message, PacketBuffer buffer);

    MSG decode(PacketBuffer buffer);

    void handle(MSG message, Supplier<NetworkEvent.Context> ctx);

}
