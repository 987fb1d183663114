// Stand-in for Minecraft's ItemStack: a count of one item, with its enchantments and levels.
package net.minecraft.item;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.enchantment.Enchantment;

public class ItemStack
{
    public static final ItemStack field_190927_a = new ItemStack(null, 0);

    public final Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();
    private final Item item;
    private int count;

    public ItemStack(final Item item, final int count) {
        this.item = item;
        this.count = count;
    }

    // A used-up stack holds no item.
    public Item func_77973_b() {
        return count > 0 ? item : null;
    }

    public void func_190918_g(final int amount) {
        count -= amount;
    }

    @Override
    public String toString() {
        return count + " " + item + " " + enchantments;
    }
}
