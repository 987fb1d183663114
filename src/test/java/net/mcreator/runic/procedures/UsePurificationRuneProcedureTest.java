/*
 * Drives the rune procedure through the stub loader and checks runes left in the main hand,
 * enchantments left per slot, effects the world recorded, warnings and advancements. The loader is
 * built once per class, while JUnit's new instance per test gives each test a fresh world shared
 * by its players.
 */
package net.mcreator.runic.procedures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.runic.RunicMod;
import net.mcreator.runic.item.PurificationRuneItem;
import net.minecraft.block.Blocks;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

class UsePurificationRuneProcedureTest
{
    private static final Item SWORD = new Item(new Item.Properties()).setRegistryName("minecraft:iron_sword");
    /**
     * The block keeps one item, so this is the instance the pumpkin block always yields.
     */
    private static final Item PUMPKIN = Blocks.field_196625_cS.func_199767_j();
    /**
     * Enchantment keys compare by identity, so the test reuses one instance for unbreaking.
     */
    private static final Enchantment UNBREAKING = new Enchantment("minecraft:unbreaking");
    private static ModLoader loader;
    private final ServerWorld world = new ServerWorld();

    @BeforeAll
    static void load() throws Exception {
        loader = ModLoader.load(RunicMod.class);
    }

    /**
     * Puts each given enchantment at level 1; a repeated one collapses to a single map entry.
     */
    private static ItemStack stack(final Item item, final int count, final Enchantment... enchantments) {
        final ItemStack stack = new ItemStack(item, count);
        for (final Enchantment enchantment : enchantments) {
            stack.enchantments.put(enchantment, 1);
        }
        return stack;
    }

    // A server player holding runes in the main hand and the stack in the slot.
    private ServerPlayerEntity player(final int runes, final EquipmentSlotType slot, final ItemStack stack) {
        // Every player built here stands in the test's one world, so its shown list mixes their
        // effects.
        final ServerPlayerEntity player = new ServerPlayerEntity(new MinecraftServer(), world, new BlockPos(3, 64, -2));
        player.setItemStackToSlot(EquipmentSlotType.MAINHAND, stack(PurificationRuneItem.block, runes));
        player.setItemStackToSlot(slot, stack);
        return player;
    }

    private static boolean done(final ServerPlayerEntity player, final String id) {
        // True once no criterion of the advancement is left; each player has its own server, hence
        // its own advancement cache.
        return player.func_192039_O().func_192747_a(player.field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation(id))).func_192105_a();
    }

    @Test
    void loadingRegistersTheRuneAndItsSound() {
        // Same instance, not merely an equal one: the registry must hold the static field itself.
        assertSame(PurificationRuneItem.block, ForgeRegistries.ITEMS.getValue(new ResourceLocation("runic:purification_rune")));
        assertNotNull(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("runic:reversed_enchanting")));
    }

    @Test
    void eachRightClickCleansTheFirstCursedSlotWithOneRune() throws Exception {
        // The order clicks are expected to try, unlike the enum's, which lists feet first among
        // armour.
        final EquipmentSlotType[] order = {EquipmentSlotType.OFFHAND, EquipmentSlotType.HEAD, EquipmentSlotType.CHEST, EquipmentSlotType.LEGS, EquipmentSlotType.FEET};
        // Six runes so five cleans leave one; the empty off-hand stack is replaced in the loop
        // below.
        final ServerPlayerEntity player = player(6, EquipmentSlotType.OFFHAND, ItemStack.field_190927_a);
        for (final EquipmentSlotType slot : order) {
            player.setItemStackToSlot(slot, stack(SWORD, 1, Enchantments.field_190940_C, UNBREAKING, Enchantments.field_190941_k));
        }
        for (int use = 0; use < order.length; use++) {
            world.shown.clear();
            loader.rightClick(player);
            // Runes left are 5 minus use: 5 after the first click, 1 after the fifth.
            assertEquals((5 - use) + " runic:purification_rune {}", player.func_184614_ca().toString());
            for (int slot = 0; slot < order.length; slot++) {
                // Slots up to the current click keep only unbreaking; after the second click, say,
                // off hand and head are clean and the rest keep both curses in insertion order.
                assertEquals(slot <= use ? "{minecraft:unbreaking=1}" : "{minecraft:vanishing_curse=1, minecraft:unbreaking=1, minecraft:binding_curse=1}", player.func_184582_a(order[slot]).enchantments.toString());
            }
            // 60 enchant particles one block above the player, then the sound at its block.
            assertEquals(Arrays.asList("60 particles minecraft:enchant at 3.0 65.0 -2.0", "sound runic:reversed_enchanting around 3 64 -2"), world.shown);
        }
    }

    @Test
    void nothingChangesWithoutACurseOrARune() throws Exception {
        final ServerPlayerEntity clean = player(2, EquipmentSlotType.HEAD, stack(SWORD, 1, UNBREAKING));
        loader.rightClick(clean);
        // No curse anywhere, so neither rune is spent.
        assertEquals("2 runic:purification_rune {}", clean.func_184614_ca().toString());
        final ServerPlayerEntity noRune = player(2, EquipmentSlotType.CHEST, stack(SWORD, 1, Enchantments.field_190940_C));
        // Swords replace the runes in the main hand, so the chest's curse must stay.
        noRune.setItemStackToSlot(EquipmentSlotType.MAINHAND, stack(SWORD, 2));
        loader.rightClick(noRune);
        assertEquals(1, noRune.func_184582_a(EquipmentSlotType.CHEST).enchantments.size());
        final ServerPlayerEntity usedUp = player(1, EquipmentSlotType.CHEST, stack(SWORD, 1, Enchantments.field_190940_C));
        usedUp.setItemStackToSlot(EquipmentSlotType.FEET, stack(SWORD, 1, Enchantments.field_190941_k));
        // Spends the only rune on the chest; a stack at count 0 reports no item, so the next click
        // finds none.
        loader.rightClick(usedUp);
        world.shown.clear();
        loader.rightClick(usedUp);
        assertEquals(1, usedUp.func_184582_a(EquipmentSlotType.FEET).enchantments.size());
        assertEquals(Collections.emptyList(), world.shown);
        // usedUp is left out since it did clean a slot.
        assertFalse(done(clean, "runic:curse_the_darkness") || done(noRune, "runic:curse_the_darkness"));
    }

    @Test
    void onAClientTheSoundIsPlayedLocallyWithoutParticles() throws Exception {
        final World client = new World(true);
        final PlayerEntity player = new PlayerEntity(client, new BlockPos(3, 64, -2));
        player.setItemStackToSlot(EquipmentSlotType.MAINHAND, stack(PurificationRuneItem.block, 2));
        player.setItemStackToSlot(EquipmentSlotType.OFFHAND, stack(PUMPKIN, 1, Enchantments.field_190941_k));
        loader.rightClick(player);
        // The rune is still spent and the curse removed on the client; only the effects differ.
        assertEquals("1 runic:purification_rune {}", player.func_184614_ca().toString());
        assertTrue(player.func_184592_cb().enchantments.isEmpty());
        // A local sound at the exact position, 64.0 not 65.0, and no particles.
        assertEquals(Collections.singletonList("sound runic:reversed_enchanting on this client at 3.0 64.0 -2.0"), client.shown);
    }

    @Test
    void cleaningMakesTheAdvancementsOfAServerPlayer() throws Exception {
        final ServerPlayerEntity head = player(1, EquipmentSlotType.HEAD, stack(PUMPKIN, 1, Enchantments.field_190941_k));
        final ServerPlayerEntity offhand = player(1, EquipmentSlotType.OFFHAND, stack(PUMPKIN, 1, Enchantments.field_190941_k));
        final ServerPlayerEntity vanishing = player(1, EquipmentSlotType.HEAD, stack(PUMPKIN, 1, Enchantments.field_190940_C));
        final ServerPlayerEntity legs = player(1, EquipmentSlotType.LEGS, stack(SWORD, 1, Enchantments.field_190941_k));
        for (final ServerPlayerEntity player : Arrays.asList(head, offhand, vanishing, legs)) {
            loader.rightClick(player);
            assertTrue(done(player, "runic:curse_the_darkness"));
            // Every clean makes curse_the_darkness; bad_friend comes only from binding on a
            // pumpkin, here at head or off hand.
            assertEquals(player == head || player == offhand, done(player, "runic:bad_friend"));
        }
    }

    @Test
    void aMissingDependencyIsNamedAndNothingHappens() {
        // The map holds world, x and entity but neither y nor z.
        final ServerPlayerEntity player = player(1, EquipmentSlotType.OFFHAND, stack(SWORD, 1, Enchantments.field_190940_C));
        final Map<String, Object> dependencies = new HashMap<>();
        dependencies.put("world", world);
        dependencies.put("x", 3.0);
        dependencies.put("entity", player);
        final PrintStream out = System.out;
        final ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log, true));
        try {
            UsePurificationRuneProcedure.executeProcedure(dependencies);
            dependencies.put("y", null);
            UsePurificationRuneProcedure.executeProcedure(dependencies);
        }
        finally {
            // Restored in finally so a failing call cannot leave later tests writing into the
            // capture.
            System.setOut(out);
        }
        // One line in all: the first call names y, not z, so checks stop at the first gap, and the
        // second call's null y stops it silently.
        assertEquals("[WARN] RunicMod: Failed to load dependency y for procedure UsePurificationRune!", log.toString().trim());
        // Neither call spent a rune, removed the curse or showed anything.
        assertEquals("1 runic:purification_rune {}", player.func_184614_ca().toString());
        assertEquals(1, player.func_184592_cb().enchantments.size());
        assertEquals(Collections.emptyList(), world.shown);
    }
}
