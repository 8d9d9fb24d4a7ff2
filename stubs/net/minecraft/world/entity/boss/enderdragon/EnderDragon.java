// Stand-in of Minecraft.
package net.minecraft.world.entity.boss.enderdragon;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.boss.enderdragon.phases.EnderDragonPhaseManager;
import net.minecraft.world.level.Level;

public class EnderDragon extends LivingEntity {
	final EnderDragonPhaseManager phaseManager = new EnderDragonPhaseManager();
	public EnderDragon(Level level) { super(level); }
	public EnderDragonPhaseManager m_31157_() { return phaseManager; }
}
