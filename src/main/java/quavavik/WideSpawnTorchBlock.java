/*
 * A torch block that differs from the base TorchBlock only in using particle type f_123744_.
 */
package quavavik;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.level.block.TorchBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class WideSpawnTorchBlock extends TorchBlock {
	public WideSpawnTorchBlock(BlockBehaviour.Properties properties) {
		super(properties, ParticleTypes.f_123744_);
	}
}
