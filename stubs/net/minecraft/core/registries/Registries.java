// Stand-in of Minecraft.
package net.minecraft.core.registries;

import net.minecraft.resources.ResourceKey;

public interface Registries {
	ResourceKey<?> f_268580_ = new ResourceKey<>("root", "damage_type");
	ResourceKey<?> f_279569_ = new ResourceKey<>("root", "creative_mode_tab");
}
