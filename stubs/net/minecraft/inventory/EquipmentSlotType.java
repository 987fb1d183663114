// Stand-in for Minecraft's EquipmentSlotType: the hands and the armour slots.
package net.minecraft.inventory;

public enum EquipmentSlotType
{
    MAINHAND,
    OFFHAND,
    FEET,
    LEGS,
    CHEST,
    HEAD
}
