// Stand-in for Minecraft 1.16.5's ResourceLocation. Nothing reads a channel's name, so it is not kept.
package net.minecraft.util;

public class ResourceLocation {
	public ResourceLocation(String namespace, String path) {
	}
}
