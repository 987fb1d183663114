// Stand-in for Minecraft's Block, with the item that places it.
package net.minecraft.block;

import net.minecraft.item.Item;

public class Block
{
    private final Item item;

    public Block(final String id) {
        item = new Item(new Item.Properties()).setRegistryName(id);
    }

    public Item func_199767_j() {
        return item;
    }
}
