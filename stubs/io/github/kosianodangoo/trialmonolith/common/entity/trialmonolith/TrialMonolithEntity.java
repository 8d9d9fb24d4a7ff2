// Stand-in of the Trial Monolith mod.
package io.github.kosianodangoo.trialmonolith.common.entity.trialmonolith;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class TrialMonolithEntity extends LivingEntity {
	public TrialMonolithEntity(Level level) { super(level); }
}
