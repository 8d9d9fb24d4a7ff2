// Stand-in of Minecraft.
package net.minecraft.world.damagesource;

import net.minecraft.resources.ResourceKey;

public interface DamageTypes {
	ResourceKey<DamageType> f_286979_ = new ResourceKey<>("damage_type", "generic_kill");
	ResourceKey<DamageType> PLAYER_ATTACK = new ResourceKey<>("damage_type", "player_attack");
}
