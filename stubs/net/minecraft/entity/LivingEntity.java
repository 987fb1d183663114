// Stand-in for Minecraft's LivingEntity: its hands and armour slots.
package net.minecraft.entity;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class LivingEntity extends Entity
{
    private final Map<EquipmentSlotType, ItemStack> slots = new EnumMap<>(EquipmentSlotType.class);

    public LivingEntity(final World world, final BlockPos position) {
        super(world, position);
    }

    public ItemStack func_184582_a(final EquipmentSlotType slot) {
        return slots.getOrDefault(slot, ItemStack.field_190927_a);
    }

    public ItemStack func_184614_ca() {
        return func_184582_a(EquipmentSlotType.MAINHAND);
    }

    public ItemStack func_184592_cb() {
        return func_184582_a(EquipmentSlotType.OFFHAND);
    }

    // The stand-in never uses an item over time, so the off hand is never the active one.
    public Hand func_184600_cs() {
        return Hand.MAIN_HAND;
    }

    public void setItemStackToSlot(final EquipmentSlotType slot, final ItemStack stack) {
        slots.put(slot, stack);
    }
}
