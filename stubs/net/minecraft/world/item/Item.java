// Stand-in of Minecraft.
package net.minecraft.world.item;

import net.minecraft.world.entity.LivingEntity;

public class Item {
	/**
	 * Properties are ignored, unlike Minecraft, which reads stack size and durability from them.
	 */
	public Item(Properties properties) {}
	public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) { return false; }
	public ItemStack m_7968_() { return new ItemStack(this); }
	public static class Properties {
	}
}
