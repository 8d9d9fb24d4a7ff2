// Stand-in of Minecraft.
package net.minecraft.client.renderer;

public record RenderType(String name) {
	public static RenderType m_110463_() { return new RenderType("cutout"); }
}
