// Stand-in of Minecraft.
package net.minecraft.world.entity.boss.enderdragon.phases;

public class EnderDragonPhaseManager {
	public EnderDragonPhase phase;
	/**
	 * Only stores the phase, while Minecraft also ends the current phase and begins the new one.
	 */
	public void m_31416_(EnderDragonPhase phase) { this.phase = phase; }
}
