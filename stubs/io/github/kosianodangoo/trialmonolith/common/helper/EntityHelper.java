// Stand-in of the Trial Monolith mod.
package io.github.kosianodangoo.trialmonolith.common.helper;

import io.github.kosianodangoo.trialmonolith.common.entity.invadermonolith.InvaderMonolithEntity;
import net.minecraft.world.entity.Entity;

public class EntityHelper {
	public static void onSoulRemove(Entity entity) { if (!(entity instanceof InvaderMonolithEntity monolith && monolith.soulProtected)) entity.discard(); }
	public static void setHighDimensionalBarrier(Entity entity, boolean on) { ((InvaderMonolithEntity) entity).highDimensionalBarrier = on; }
	public static void setSoulProtected(Entity entity, boolean on) { ((InvaderMonolithEntity) entity).soulProtected = on; }
}
