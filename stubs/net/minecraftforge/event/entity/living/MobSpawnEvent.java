// Stand-in of Forge.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.eventbus.api.Event;

public class MobSpawnEvent {
	public static class PositionCheck extends Event {
		final LevelAccessor level;
		final double x, y, z;
		public PositionCheck(LevelAccessor level, double x, double y, double z) { this.level = level; this.x = x; this.y = y; this.z = z; }
		public LevelAccessor getLevel() { return level; }
		public double getX() { return x; }
		public double getY() { return y; }
		public double getZ() { return z; }
	}
}
