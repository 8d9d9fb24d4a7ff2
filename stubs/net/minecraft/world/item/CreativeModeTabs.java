// Stand-in of Minecraft.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceKey;

public interface CreativeModeTabs {
	ResourceKey<CreativeModeTab> f_256797_ = new ResourceKey<>("creative_mode_tab", "minecraft:combat");
	ResourceKey<CreativeModeTab> f_256869_ = new ResourceKey<>("creative_mode_tab", "minecraft:tools_and_utilities");
}
