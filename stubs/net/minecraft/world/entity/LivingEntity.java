// Stand-in of Minecraft.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDamageEvent;

public class LivingEntity extends Entity {
	public float health = 20;
	public DamageSource deathSource;
	final Map<EquipmentSlot, ItemStack> slots = new HashMap<>();
	final AttributeInstance armor = new AttributeInstance();
	public LivingEntity(Level level) { super(level); }
	public void m_21153_(float health) { this.health = health; }
	public void m_6667_(DamageSource source) { deathSource = source; }
	public boolean m_6469_(DamageSource source, float amount) {
		if (m_9236_().m_5776_() || health <= 0 || MinecraftForge.EVENT_BUS.post(new LivingDamageEvent(this))) return false;
		if ((health = Math.max(0, health - amount)) == 0) m_6667_(source);
		return true;
	}
	public ItemStack m_21205_() { return m_6844_(EquipmentSlot.MAINHAND); }
	public ItemStack m_6844_(EquipmentSlot slot) { return slots.getOrDefault(slot, ItemStack.EMPTY); }
	public void setItemSlot(EquipmentSlot slot, ItemStack stack) { slots.put(slot, stack); }
	/**
	 * Any attribute gives the same single armour instance here, unlike Minecraft, which keeps one
	 * per attribute.
	 */
	public AttributeInstance m_21051_(Attribute attribute) { return armor; }
	public boolean m_6084_() { return !isRemoved() && health > 0; }
}
