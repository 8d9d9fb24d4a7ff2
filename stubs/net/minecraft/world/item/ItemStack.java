// Stand-in of Minecraft.
package net.minecraft.world.item;

public record ItemStack(Item item) {
	public static final ItemStack EMPTY = new ItemStack(null);
	/**
	 * Gives null for EMPTY, where Minecraft gives air.
	 */
	public Item m_41720_() { return item; }
}
