// Stand-in for Forge 36's FMLClientSetupEvent, posted on the mod event bus of a client.
package net.minecraftforge.fml.event.lifecycle;

public class FMLClientSetupEvent {
}
