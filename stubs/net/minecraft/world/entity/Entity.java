// Stand-in of Minecraft.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public class Entity {
	final Level level;
	final CompoundTag persistentData = new CompoundTag();
	double x, y, z;
	boolean removed;
	public Entity(Level level) { this.level = level; }
	public void setPos(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
	public void discard() { removed = true; }
	public boolean isRemoved() { return removed; }
	public Level m_9236_() { return level; }
	/**
	 * Every box is 0.6 by 1.8 here; Minecraft sizes it per entity.
	 */
	public AABB m_20191_() { return new AABB(x - 0.3, y, z - 0.3, x + 0.3, y + 1.8, z + 0.3); }
	public float m_20270_(Entity o) { return (float) Math.hypot(Math.hypot(x - o.x, y - o.y), z - o.z); }
	public DamageSources m_269291_() { return new DamageSources(); }
	public CompoundTag getPersistentData() { return persistentData; }
}
