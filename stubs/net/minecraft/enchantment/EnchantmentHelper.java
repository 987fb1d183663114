// Stand-in for Minecraft's EnchantmentHelper: reads and writes a stack's enchantments.
package net.minecraft.enchantment;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;

public class EnchantmentHelper
{
    /**
     * Unlike Minecraft, which returns 0 for an empty stack, this reads its map anyway.
     */
    public static int func_77506_a(final Enchantment enchantment, final ItemStack stack) {
        return stack.enchantments.getOrDefault(enchantment, 0);
    }

    public static Map<Enchantment, Integer> func_82781_a(final ItemStack stack) {
        return new LinkedHashMap<>(stack.enchantments);
    }

    public static void func_82782_a(final Map<Enchantment, Integer> enchantments, final ItemStack stack) {
        stack.enchantments.clear();
        stack.enchantments.putAll(enchantments);
    }
}
