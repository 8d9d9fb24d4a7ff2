// Stand-in of Minecraft.
package net.minecraft.world.item;

public enum Tiers implements Tier { DIAMOND }
