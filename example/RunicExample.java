/*
 * Gives one server player four runes in the main hand and cursed gear in the off hand, head and
 * legs slots, then right-clicks through the loader, printing each click's shown effects and every
 * filled slot. Going by the test's expectations, each click cleans the first cursed slot of off
 * hand, head, chest, legs, feet, so three clicks clean and a fourth shows nothing.
 */
import net.mcreator.runic.RunicMod;
import net.mcreator.runic.item.PurificationRuneItem;
import net.minecraft.block.Blocks;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.ModLoader;

/**
 * Plays the host: loads the mod, then a server player with cursed items right-clicks with purification
 * runes until nothing is left to clean.
 */
public class RunicExample
{
    public static void main(final String[] args) throws Exception {
        // Constructs the mod class and fires the item and sound registry events, so the rune is in
        // the registry before any click.
        final ModLoader loader = ModLoader.load(RunicMod.class);
        final ServerWorld world = new ServerWorld();
        final ServerPlayerEntity player = new ServerPlayerEntity(new MinecraftServer(), world, new BlockPos(3, 64, -2));
        player.setItemStackToSlot(EquipmentSlotType.MAINHAND, new ItemStack(PurificationRuneItem.block, 4));
        final ItemStack shield = new ItemStack(new Item(new Item.Properties()).setRegistryName("minecraft:shield"), 1);
        shield.enchantments.put(Enchantments.field_190940_C, 1);
        shield.enchantments.put(new Enchantment("minecraft:unbreaking"), 3);
        player.setItemStackToSlot(EquipmentSlotType.OFFHAND, shield);
        final ItemStack pumpkin = new ItemStack(Blocks.field_196625_cS.func_199767_j(), 1);
        pumpkin.enchantments.put(Enchantments.field_190941_k, 1);
        player.setItemStackToSlot(EquipmentSlotType.HEAD, pumpkin);
        final ItemStack leggings = new ItemStack(new Item(new Item.Properties()).setRegistryName("minecraft:iron_leggings"), 1);
        leggings.enchantments.put(Enchantments.field_190940_C, 1);
        leggings.enchantments.put(Enchantments.field_190941_k, 1);
        player.setItemStackToSlot(EquipmentSlotType.LEGS, leggings);
        // Runs at least once; after that it goes on only while the previous click showed
        // something, so the last pass printed is the empty one.
        for (int click = 1; click == 1 || !world.shown.isEmpty(); click++) {
            world.shown.clear();
            System.out.println("Right click " + click + ":");
            loader.rightClick(player);
            System.out.println(world.shown.isEmpty() ? "Nothing to clean." : String.join("\n", world.shown));
            for (final EquipmentSlotType slot : EquipmentSlotType.values()) {
                // Compares by reference: unset slots return the shared empty constant, so only
                // slots given a stack print, even a spent one.
                if (player.func_184582_a(slot) != ItemStack.field_190927_a) {
                    System.out.println("  " + slot + ": " + player.func_184582_a(slot));
                }
            }
        }
    }
}
