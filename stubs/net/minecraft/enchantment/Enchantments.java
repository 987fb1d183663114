// Stand-in for Minecraft's Enchantments: the two curses.
package net.minecraft.enchantment;

public class Enchantments
{
    public static final Enchantment field_190940_C = new Enchantment("minecraft:vanishing_curse");
    public static final Enchantment field_190941_k = new Enchantment("minecraft:binding_curse");
}
