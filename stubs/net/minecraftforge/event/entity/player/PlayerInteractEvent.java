// Stand-in for Forge's PlayerInteractEvent: a player's action with one hand, where the player stands.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class PlayerInteractEvent
{
    private final PlayerEntity player;
    private final Hand hand;

    private PlayerInteractEvent(final PlayerEntity player, final Hand hand) {
        this.player = player;
        this.hand = hand;
    }

    public PlayerEntity getPlayer() {
        return player;
    }

    public Hand getHand() {
        return hand;
    }

    public BlockPos getPos() {
        return player.position;
    }

    public World getWorld() {
        return player.world;
    }

    // Raised for each hand when the player right-clicks with an item.
    public static class RightClickItem extends PlayerInteractEvent
    {
        public RightClickItem(final PlayerEntity player, final Hand hand) {
            super(player, hand);
        }
    }
}
