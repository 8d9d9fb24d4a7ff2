// Stand-in of Minecraft.
package net.minecraft.core.particles;

public interface ParticleTypes {
	ParticleOptions f_123744_ = new ParticleOptions();
}
