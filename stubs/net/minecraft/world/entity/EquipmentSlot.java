// Stand-in of Minecraft.
package net.minecraft.world.entity;

public enum EquipmentSlot { MAINHAND, CHEST }
