// Stand-in for Forge 36's SimpleChannel. A message sent to the server is encoded behind its index, then decoded by
// the codec of that index and handled with the connected player (Minecraft's field_71439_g) as its sender.
package net.minecraftforge.fml.network.simple;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkEvent;

public class SimpleChannel {
	private final Map<Class<?>, BiConsumer<Object, ByteBuf>> toServer = new HashMap<>();
	private final Map<Integer, Consumer<PacketBuffer>> receivers = new HashMap<>();

	public <MSG> void registerMessage(int index, Class<MSG> type, BiConsumer<MSG, PacketBuffer> encoder, Function<PacketBuffer, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler) {
		registerMessage(index, type, encoder, decoder, handler, Optional.empty());
	}

	public <MSG> void registerMessage(int index, Class<MSG> type, BiConsumer<MSG, PacketBuffer> encoder, Function<PacketBuffer, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler, Optional<NetworkDirection> direction) {
		receivers.put(index, buf -> {
			NetworkEvent.Context context = new NetworkEvent.Context(NetworkDirection.PLAY_TO_SERVER, Minecraft.func_71410_x().field_71439_g);
			handler.accept(decoder.apply(buf), () -> context);
		});
		// A message without a direction may go either way.
		if (direction.orElse(NetworkDirection.PLAY_TO_SERVER) == NetworkDirection.PLAY_TO_SERVER) {
			toServer.put(type, (message, buf) -> {
				buf.writeByte(index);
				encoder.accept(type.cast(message), new PacketBuffer(buf));
			});
		}
	}

	public <MSG> void sendToServer(MSG message) {
		BiConsumer<Object, ByteBuf> encoder = toServer.get(message.getClass());
		if (encoder == null) {
			throw new IllegalArgumentException("Not registered to go to the server: " + message.getClass().getName());
		}
		ByteBuf buf = Unpooled.buffer();
		encoder.accept(message, buf);
		receivers.get((int) buf.readByte()).accept(new PacketBuffer(buf));
	}
}
