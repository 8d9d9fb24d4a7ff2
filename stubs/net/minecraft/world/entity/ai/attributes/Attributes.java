// Stand-in of Minecraft.
package net.minecraft.world.entity.ai.attributes;

public interface Attributes {
	Attribute f_22284_ = new Attribute();
}
