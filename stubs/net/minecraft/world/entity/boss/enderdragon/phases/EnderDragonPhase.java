// Stand-in of Minecraft.
package net.minecraft.world.entity.boss.enderdragon.phases;

public enum EnderDragonPhase { f_31386_ }
