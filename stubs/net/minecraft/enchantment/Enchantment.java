// Stand-in for Minecraft's Enchantment, known by its id.
package net.minecraft.enchantment;

public class Enchantment
{
    private final String id;

    public Enchantment(final String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return id;
    }
}
