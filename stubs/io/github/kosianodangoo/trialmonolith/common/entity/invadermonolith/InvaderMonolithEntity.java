// Stand-in of the Trial Monolith mod.
package io.github.kosianodangoo.trialmonolith.common.entity.invadermonolith;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class InvaderMonolithEntity extends LivingEntity {
	public boolean highDimensionalBarrier = true;
	public boolean soulProtected = true;
	public InvaderMonolithEntity(Level level) { super(level); }
}
