// Stand-in of Minecraft.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.RegistryAccess;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;

public class Level implements LevelAccessor {
	final boolean clientSide;
	final List<Entity> entities = new ArrayList<>();
	public long gameTime;
	public Level(boolean clientSide) { this.clientSide = clientSide; }
	/**
	 * Returns nothing here; Minecraft reports whether the entity was added.
	 */
	public void addFreshEntity(Entity entity) { entities.add(entity); }
	public boolean m_5776_() { return clientSide; }
	public long m_46467_() { return gameTime; }
	public RegistryAccess m_9598_() { return new RegistryAccess(); }
	public List<Entity> m_45933_(Entity except, AABB box) { return entities.stream().filter(e -> e != except && !e.isRemoved() && e.m_20191_().intersects(box)).toList(); }
}
