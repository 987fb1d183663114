/*
 * Reacts to a player's item right-click: GlobalTrigger packs the player, world and position into a
 * string-keyed map and calls executeProcedure, which keeps no state between calls. It acts only
 * when the func_184614_ca stack is the PurificationRuneItem.block item. It then tests the
 * func_184592_cb stack, HEAD, CHEST, LEGS and FEET, in that order, for field_190940_C or
 * field_190941_k, and handles just the first slot that has either. Handling calls func_190918_g(1)
 * on the rune stack, removes both enchantments from that slot, emits particles and the
 * runic:reversed_enchanting sound, and runs advancement loops for a ServerPlayerEntity. With no
 * such slot, nothing changes.
 */
package net.mcreator.runic.procedures;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.mcreator.runic.RunicMod;
import net.mcreator.runic.item.PurificationRuneItem;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.block.Blocks;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds no fields: executeProcedure is static and reads everything from its argument map, and the
 * nested GlobalTrigger class builds that map and makes the call.
 */
public class UsePurificationRuneProcedure
{
    // Strips the two curse enchantments from the first cursed item found: offhand, then head, chest, legs and feet.
    public static void executeProcedure(final Map<String, Object> dependencies) {
        // Each of the five keys is checked the same way. A missing key logs a warning and returns,
        // while a key that is present but maps to null returns silently. For example, a map
        // holding "world" mapped to null exits here without a log line, whereas a map with no
        // "world" key at all warns first. These checks run before any cast below, so those casts
        // never see null.
        if (dependencies.get("world") == null) {
            if (!dependencies.containsKey("world")) {
                RunicMod.LOGGER.warn("Failed to load dependency world for procedure UsePurificationRune!");
            }
            return;
        }
        if (dependencies.get("x") == null) {
            if (!dependencies.containsKey("x")) {
                RunicMod.LOGGER.warn("Failed to load dependency x for procedure UsePurificationRune!");
            }
            return;
        }
        if (dependencies.get("y") == null) {
            if (!dependencies.containsKey("y")) {
                RunicMod.LOGGER.warn("Failed to load dependency y for procedure UsePurificationRune!");
            }
            return;
        }
        if (dependencies.get("z") == null) {
            if (!dependencies.containsKey("z")) {
                RunicMod.LOGGER.warn("Failed to load dependency z for procedure UsePurificationRune!");
            }
            return;
        }
        // The entity is checked last, and a missing entity stops the call before any slot is read,
        // so no stack is changed.
        if (dependencies.get("entity") == null) {
            if (!dependencies.containsKey("entity")) {
                RunicMod.LOGGER.warn("Failed to load dependency entity for procedure UsePurificationRune!");
            }
            return;
        }
        // These casts are unchecked: a value of some other type under one of these keys throws
        // ClassCastException here rather than being skipped.
        final IWorld world = (IWorld)dependencies.get("world");
        // Accepts either a boxed Integer or a boxed Double for each coordinate and widens both to
        // double. A caller passing Integer 12 and one passing Double 12.0 both end up with 12.0.
        // Any other Number type, such as a Float, fails the Double cast.
        final double x = (dependencies.get("x") instanceof Integer) ? (Integer)dependencies.get("x") : (Double)dependencies.get("x");
        final double y = (dependencies.get("y") instanceof Integer) ? (Integer)dependencies.get("y") : (Double)dependencies.get("y");
        final double z = (dependencies.get("z") instanceof Integer) ? (Integer)dependencies.get("z") : (Double)dependencies.get("z");
        final Entity entity = (Entity)dependencies.get("entity");
        // Gate for everything below: the stack from func_184614_ca must hold the
        // PurificationRuneItem.block item, compared by reference with ==, and any other item makes
        // the call a no-op. The LivingEntity test repeated in every lookup makes a non-living
        // entity use ItemStack.field_190927_a instead of being cast.
        if (((entity instanceof LivingEntity) ? ((LivingEntity)entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == PurificationRuneItem.block) {
            // The slot tests form a priority chain. Each if is true when its slot has neither
            // field_190940_C nor field_190941_k, so control descends to the next slot, and the
            // else of the first slot that has either one does the work. Example: HEAD has
            // field_190941_k and FEET has field_190940_C. This test passes and the HEAD test
            // fails, so only HEAD is stripped and FEET waits for a later use.
            if (EnchantmentHelper.func_77506_a(Enchantments.field_190940_C, (entity instanceof LivingEntity) ? ((LivingEntity)entity).func_184592_cb() : ItemStack.field_190927_a) == 0 && EnchantmentHelper.func_77506_a(Enchantments.field_190941_k, (entity instanceof LivingEntity) ? ((LivingEntity)entity).func_184592_cb() : ItemStack.field_190927_a) == 0) {
                // Reached only when the func_184592_cb stack has neither enchantment. Its else
                // branch handles HEAD, which, with the func_184592_cb branch, is one of the two
                // branches that can also award runic:bad_friend.
                if (EnchantmentHelper.func_77506_a(Enchantments.field_190940_C, (entity instanceof LivingEntity) ? ((LivingEntity)entity).func_184582_a(EquipmentSlotType.HEAD) : ItemStack.field_190927_a) == 0 && EnchantmentHelper.func_77506_a(Enchantments.field_190941_k, (entity instanceof LivingEntity) ? ((LivingEntity)entity).func_184582_a(EquipmentSlotType.HEAD) : ItemStack.field_190927_a) == 0) {
                    // Reached when neither the func_184592_cb stack nor HEAD has either
                    // enchantment; a false result sends control to the CHEST branch.
                    if (EnchantmentHelper.func_77506_a(Enchantments.field_190940_C, (entity instanceof LivingEntity) ? ((LivingEntity)entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a) == 0 && EnchantmentHelper.func_77506_a(Enchantments.field_190941_k, (entity instanceof LivingEntity) ? ((LivingEntity)entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a) == 0) {
                        // Reached when CHEST is also free of both; a false result means LEGS has
                        // at least one and its branch runs, leaving FEET unexamined.
                        if (EnchantmentHelper.func_77506_a(Enchantments.field_190940_C, (entity instanceof LivingEntity) ? ((LivingEntity)entity).func_184582_a(EquipmentSlotType.LEGS) : ItemStack.field_190927_a) == 0 && EnchantmentHelper.func_77506_a(Enchantments.field_190941_k, (entity instanceof LivingEntity) ? ((LivingEntity)entity).func_184582_a(EquipmentSlotType.LEGS) : ItemStack.field_190927_a) == 0) {
                            // The last slot flips the test to != 0 because there is no further
                            // slot to fall through to. When FEET has neither enchantment either,
                            // the method ends with no stack changed, no sound and no advancement,
                            // even though the rune is held.
                            if (EnchantmentHelper.func_77506_a(Enchantments.field_190940_C, (entity instanceof LivingEntity) ? ((LivingEntity)entity).func_184582_a(EquipmentSlotType.FEET) : ItemStack.field_190927_a) != 0 || EnchantmentHelper.func_77506_a(Enchantments.field_190941_k, (entity instanceof LivingEntity) ? ((LivingEntity)entity).func_184582_a(EquipmentSlotType.FEET) : ItemStack.field_190927_a) != 0) {
                                final ItemStack itemStack = (entity instanceof LivingEntity) ? ((LivingEntity)entity).func_184614_ca() : ItemStack.field_190927_a;
                                // func_190918_g(1) is called on the held rune stack before the
                                // enchantment edits and whatever they find, since this branch was
                                // chosen only because FEET had at least one of the two.
                                itemStack.func_190918_g(1);
                                // Reads the FEET stack's enchantment map, removes field_190940_C
                                // and passes the reduced map with the same stack to func_82782_a.
                                // The containsKey guard skips that call when the enchantment is
                                // absent.
                                final Map<Enchantment, Integer> _enchantments = EnchantmentHelper.func_82781_a((entity instanceof LivingEntity) ? ((LivingEntity)entity).func_184582_a(EquipmentSlotType.FEET) : ItemStack.field_190927_a);
                                if (_enchantments.containsKey(Enchantments.field_190940_C)) {
                                    _enchantments.remove(Enchantments.field_190940_C);
                                    EnchantmentHelper.func_82782_a(_enchantments, (entity instanceof LivingEntity) ? ((LivingEntity)entity).func_184582_a(EquipmentSlotType.FEET) : ItemStack.field_190927_a);
                                }
                                // Re-reads the map instead of reusing _enchantments, so the second
                                // removal starts from what the first func_82782_a call left on the
                                // stack. With only field_190941_k present, the first block is
                                // skipped and this one does the removal.
                                final Map<Enchantment, Integer> _enchantments1 = EnchantmentHelper.func_82781_a((entity instanceof LivingEntity) ? ((LivingEntity)entity).func_184582_a(EquipmentSlotType.FEET) : ItemStack.field_190927_a);
                                if (_enchantments1.containsKey(Enchantments.field_190941_k)) {
                                    _enchantments1.remove(Enchantments.field_190941_k);
                                    EnchantmentHelper.func_82782_a(_enchantments1, (entity instanceof LivingEntity) ? ((LivingEntity)entity).func_184582_a(EquipmentSlotType.FEET) : ItemStack.field_190927_a);
                                }
                                // Particles are emitted only when the world is a ServerWorld, at y
                                // + 1.0, with 60 as the count argument, 0.5, 1.0 and 0.5 as the
                                // three per-axis arguments and 0.0 last.
                                if (world instanceof ServerWorld) {
                                    ((ServerWorld)world).func_195598_a(ParticleTypes.field_197623_p, x, y + 1.0, z, 60, 0.5, 1.0, 0.5, 0.0);
                                }
                                // Chooses between two sound calls using func_201670_d on the
                                // world. When it is false, func_184133_a gets a null first
                                // argument and a BlockPos made by casting each coordinate to int,
                                // which truncates toward zero, so x = -3.7 becomes -3 rather than
                                // -4. Otherwise func_184134_a takes the raw doubles with false as
                                // its last argument. Both look up runic:reversed_enchanting in
                                // ForgeRegistries.SOUND_EVENTS and pass 1.0f for both float
                                // arguments.
                                if (world instanceof World && !world.func_201670_d()) {
                                    ((World)world).func_184133_a(null, new BlockPos((int)x, (int)y, (int)z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("runic:reversed_enchanting")), SoundCategory.PLAYERS, 1.0f, 1.0f);
                                }
                                else {
                                    ((World)world).func_184134_a(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("runic:reversed_enchanting")), SoundCategory.PLAYERS, 1.0f, 1.0f, false);
                                }
                                // The advancement lookup goes through the ServerPlayerEntity's
                                // field_71133_b, so other entities get the stack and enchantment
                                // changes but no advancement. In the FEET, LEGS and CHEST branches
                                // this comes after the effects; in the HEAD and func_184592_cb
                                // branches it comes first.
                                if (entity instanceof ServerPlayerEntity) {
                                    // The advancement is found by the ResourceLocation
                                    // runic:curse_the_darkness through
                                    // field_71133_b.func_191949_aK(), and its progress through
                                    // func_192039_O().
                                    final Advancement _adv = ((ServerPlayerEntity)entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("runic:curse_the_darkness"));
                                    final AdvancementProgress _ap = ((ServerPlayerEntity)entity).func_192039_O().func_192747_a(_adv);
                                    // When func_192105_a reports true nothing is done. Otherwise
                                    // every string from func_192107_d is passed with the
                                    // advancement to func_192750_a, one call per string.
                                    if (!_ap.func_192105_a()) {
                                        final Iterator<String> iterator = _ap.func_192107_d().iterator();
                                        while (iterator.hasNext()) {
                                            ((ServerPlayerEntity)entity).func_192039_O().func_192750_a(_adv, iterator.next());
                                        }
                                    }
                                }
                            }
                        }
                        else {
                            // Same steps as the FEET branch, applied to LEGS.
                            final ItemStack itemStack = (entity instanceof LivingEntity) ? ((LivingEntity)entity).func_184614_ca() : ItemStack.field_190927_a;
                            // LEGS branch: reached when the func_184592_cb stack, HEAD and CHEST
                            // have neither enchantment but LEGS has at least one. FEET is never
                            // examined here, so an enchanted FEET item stays as it is on this use.
                            itemStack.func_190918_g(1);
                            final Map<Enchantment, Integer> _enchantments = EnchantmentHelper.func_82781_a((entity instanceof LivingEntity) ? ((LivingEntity)entity).func_184582_a(EquipmentSlotType.LEGS) : ItemStack.field_190927_a);
                            if (_enchantments.containsKey(Enchantments.field_190940_C)) {
                                _enchantments.remove(Enchantments.field_190940_C);
                                EnchantmentHelper.func_82782_a(_enchantments, (entity instanceof LivingEntity) ? ((LivingEntity)entity).func_184582_a(EquipmentSlotType.LEGS) : ItemStack.field_190927_a);
                            }
                            final Map<Enchantment, Integer> _enchantments1 = EnchantmentHelper.func_82781_a((entity instanceof LivingEntity) ? ((LivingEntity)entity).func_184582_a(EquipmentSlotType.LEGS) : ItemStack.field_190927_a);
                            if (_enchantments1.containsKey(Enchantments.field_190941_k)) {
                                _enchantments1.remove(Enchantments.field_190941_k);
                                EnchantmentHelper.func_82782_a(_enchantments1, (entity instanceof LivingEntity) ? ((LivingEntity)entity).func_184582_a(EquipmentSlotType.LEGS) : ItemStack.field_190927_a);
                            }
                            if (world instanceof ServerWorld) {
                                ((ServerWorld)world).func_195598_a(ParticleTypes.field_197623_p, x, y + 1.0, z, 60, 0.5, 1.0, 0.5, 0.0);
                            }
                            if (world instanceof World && !world.func_201670_d()) {
                                ((World)world).func_184133_a(null, new BlockPos((int)x, (int)y, (int)z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("runic:reversed_enchanting")), SoundCategory.PLAYERS, 1.0f, 1.0f);
                            }
                            else {
                                ((World)world).func_184134_a(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("runic:reversed_enchanting")), SoundCategory.PLAYERS, 1.0f, 1.0f, false);
                            }
                            if (entity instanceof ServerPlayerEntity) {
                                final Advancement _adv = ((ServerPlayerEntity)entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("runic:curse_the_darkness"));
                                final AdvancementProgress _ap = ((ServerPlayerEntity)entity).func_192039_O().func_192747_a(_adv);
                                if (!_ap.func_192105_a()) {
                                    final Iterator<String> iterator = _ap.func_192107_d().iterator();
                                    while (iterator.hasNext()) {
                                        ((ServerPlayerEntity)entity).func_192039_O().func_192750_a(_adv, iterator.next());
                                    }
                                }
                            }
                        }
                    }
                    else {
                        // CHEST branch: taken when CHEST has either enchantment, whatever LEGS and
                        // FEET hold. The steps match the LEGS and FEET branches, with the CHEST
                        // stack read for each of the four enchantment-map calls.
                        final ItemStack itemStack = (entity instanceof LivingEntity) ? ((LivingEntity)entity).func_184614_ca() : ItemStack.field_190927_a;
                        itemStack.func_190918_g(1);
                        final Map<Enchantment, Integer> _enchantments = EnchantmentHelper.func_82781_a((entity instanceof LivingEntity) ? ((LivingEntity)entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a);
                        if (_enchantments.containsKey(Enchantments.field_190940_C)) {
                            _enchantments.remove(Enchantments.field_190940_C);
                            EnchantmentHelper.func_82782_a(_enchantments, (entity instanceof LivingEntity) ? ((LivingEntity)entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a);
                        }
                        final Map<Enchantment, Integer> _enchantments1 = EnchantmentHelper.func_82781_a((entity instanceof LivingEntity) ? ((LivingEntity)entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a);
                        if (_enchantments1.containsKey(Enchantments.field_190941_k)) {
                            _enchantments1.remove(Enchantments.field_190941_k);
                            EnchantmentHelper.func_82782_a(_enchantments1, (entity instanceof LivingEntity) ? ((LivingEntity)entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a);
                        }
                        if (world instanceof ServerWorld) {
                            ((ServerWorld)world).func_195598_a(ParticleTypes.field_197623_p, x, y + 1.0, z, 60, 0.5, 1.0, 0.5, 0.0);
                        }
                        if (world instanceof World && !world.func_201670_d()) {
                            ((World)world).func_184133_a(null, new BlockPos((int)x, (int)y, (int)z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("runic:reversed_enchanting")), SoundCategory.PLAYERS, 1.0f, 1.0f);
                        }
                        else {
                            ((World)world).func_184134_a(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("runic:reversed_enchanting")), SoundCategory.PLAYERS, 1.0f, 1.0f, false);
                        }
                        if (entity instanceof ServerPlayerEntity) {
                            final Advancement _adv = ((ServerPlayerEntity)entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("runic:curse_the_darkness"));
                            final AdvancementProgress _ap = ((ServerPlayerEntity)entity).func_192039_O().func_192747_a(_adv);
                            if (!_ap.func_192105_a()) {
                                final Iterator<String> iterator = _ap.func_192107_d().iterator();
                                while (iterator.hasNext()) {
                                    ((ServerPlayerEntity)entity).func_192039_O().func_192750_a(_adv, iterator.next());
                                }
                            }
                        }
                    }
                }
                else {
                    // HEAD branch: unlike the three lower branches, the runic:curse_the_darkness
                    // loop runs first, before the rune stack or any enchantment is touched.
                    if (entity instanceof ServerPlayerEntity) {
                        final Advancement _adv = ((ServerPlayerEntity)entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("runic:curse_the_darkness"));
                        final AdvancementProgress _ap = ((ServerPlayerEntity)entity).func_192039_O().func_192747_a(_adv);
                        if (!_ap.func_192105_a()) {
                            final Iterator<String> iterator = _ap.func_192107_d().iterator();
                            while (iterator.hasNext()) {
                                ((ServerPlayerEntity)entity).func_192039_O().func_192750_a(_adv, iterator.next());
                            }
                        }
                    }
                    // runic:bad_friend needs three things at once: the HEAD stack's item equals
                    // Blocks.field_196625_cS.func_199767_j(), that stack has field_190941_k, and
                    // the entity is a ServerPlayerEntity. The test runs before the removals below,
                    // so it sees field_190941_k as it was when this branch was chosen. A HEAD item
                    // with only field_190940_C gets runic:curse_the_darkness but not
                    // runic:bad_friend.
                    if (((entity instanceof LivingEntity) ? ((LivingEntity)entity).func_184582_a(EquipmentSlotType.HEAD) : ItemStack.field_190927_a).func_77973_b() == Blocks.field_196625_cS.func_199767_j() && EnchantmentHelper.func_77506_a(Enchantments.field_190941_k, (entity instanceof LivingEntity) ? ((LivingEntity)entity).func_184582_a(EquipmentSlotType.HEAD) : ItemStack.field_190927_a) != 0 && entity instanceof ServerPlayerEntity) {
                        final Advancement _adv = ((ServerPlayerEntity)entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("runic:bad_friend"));
                        final AdvancementProgress _ap = ((ServerPlayerEntity)entity).func_192039_O().func_192747_a(_adv);
                        if (!_ap.func_192105_a()) {
                            final Iterator<String> iterator = _ap.func_192107_d().iterator();
                            while (iterator.hasNext()) {
                                ((ServerPlayerEntity)entity).func_192039_O().func_192750_a(_adv, iterator.next());
                            }
                        }
                    }
                    final ItemStack itemStack = (entity instanceof LivingEntity) ? ((LivingEntity)entity).func_184614_ca() : ItemStack.field_190927_a;
                    // From here the HEAD branch repeats the lower branches' steps:
                    // func_190918_g(1) on the rune stack, both removals on the HEAD map, then
                    // particles and sound, with no advancement call after them.
                    itemStack.func_190918_g(1);
                    final Map<Enchantment, Integer> _enchantments = EnchantmentHelper.func_82781_a((entity instanceof LivingEntity) ? ((LivingEntity)entity).func_184582_a(EquipmentSlotType.HEAD) : ItemStack.field_190927_a);
                    if (_enchantments.containsKey(Enchantments.field_190940_C)) {
                        _enchantments.remove(Enchantments.field_190940_C);
                        EnchantmentHelper.func_82782_a(_enchantments, (entity instanceof LivingEntity) ? ((LivingEntity)entity).func_184582_a(EquipmentSlotType.HEAD) : ItemStack.field_190927_a);
                    }
                    final Map<Enchantment, Integer> _enchantments1 = EnchantmentHelper.func_82781_a((entity instanceof LivingEntity) ? ((LivingEntity)entity).func_184582_a(EquipmentSlotType.HEAD) : ItemStack.field_190927_a);
                    if (_enchantments1.containsKey(Enchantments.field_190941_k)) {
                        _enchantments1.remove(Enchantments.field_190941_k);
                        EnchantmentHelper.func_82782_a(_enchantments1, (entity instanceof LivingEntity) ? ((LivingEntity)entity).func_184582_a(EquipmentSlotType.HEAD) : ItemStack.field_190927_a);
                    }
                    if (world instanceof ServerWorld) {
                        ((ServerWorld)world).func_195598_a(ParticleTypes.field_197623_p, x, y + 1.0, z, 60, 0.5, 1.0, 0.5, 0.0);
                    }
                    if (world instanceof World && !world.func_201670_d()) {
                        ((World)world).func_184133_a(null, new BlockPos((int)x, (int)y, (int)z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("runic:reversed_enchanting")), SoundCategory.PLAYERS, 1.0f, 1.0f);
                    }
                    else {
                        ((World)world).func_184134_a(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("runic:reversed_enchanting")), SoundCategory.PLAYERS, 1.0f, 1.0f, false);
                    }
                }
            }
            else {
                // Branch for the func_184592_cb stack, the first one tested. It runs whenever that
                // stack has either enchantment, so HEAD through FEET are left untouched on this
                // use even if they carry one too. As in the HEAD branch, advancements come before
                // the effects.
                if (entity instanceof ServerPlayerEntity) {
                    final Advancement _adv = ((ServerPlayerEntity)entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("runic:curse_the_darkness"));
                    final AdvancementProgress _ap = ((ServerPlayerEntity)entity).func_192039_O().func_192747_a(_adv);
                    if (!_ap.func_192105_a()) {
                        final Iterator<String> iterator = _ap.func_192107_d().iterator();
                        while (iterator.hasNext()) {
                            ((ServerPlayerEntity)entity).func_192039_O().func_192750_a(_adv, iterator.next());
                        }
                    }
                }
                // Same runic:bad_friend test as in the HEAD branch, but on the func_184592_cb
                // stack, which is also the stack the removals below work on.
                if (((entity instanceof LivingEntity) ? ((LivingEntity)entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b() == Blocks.field_196625_cS.func_199767_j() && EnchantmentHelper.func_77506_a(Enchantments.field_190941_k, (entity instanceof LivingEntity) ? ((LivingEntity)entity).func_184592_cb() : ItemStack.field_190927_a) != 0 && entity instanceof ServerPlayerEntity) {
                    final Advancement _adv = ((ServerPlayerEntity)entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("runic:bad_friend"));
                    final AdvancementProgress _ap = ((ServerPlayerEntity)entity).func_192039_O().func_192747_a(_adv);
                    if (!_ap.func_192105_a()) {
                        final Iterator<String> iterator = _ap.func_192107_d().iterator();
                        while (iterator.hasNext()) {
                            ((ServerPlayerEntity)entity).func_192039_O().func_192750_a(_adv, iterator.next());
                        }
                    }
                }
                final ItemStack itemStack = (entity instanceof LivingEntity) ? ((LivingEntity)entity).func_184614_ca() : ItemStack.field_190927_a;
                itemStack.func_190918_g(1);
                // Both enchantment-map reads and both func_82782_a calls in this branch use the
                // func_184592_cb stack, not the func_184614_ca stack holding the rune, so the rune
                // stack is touched only by the func_190918_g(1) call above.
                final Map<Enchantment, Integer> _enchantments = EnchantmentHelper.func_82781_a((entity instanceof LivingEntity) ? ((LivingEntity)entity).func_184592_cb() : ItemStack.field_190927_a);
                if (_enchantments.containsKey(Enchantments.field_190940_C)) {
                    _enchantments.remove(Enchantments.field_190940_C);
                    EnchantmentHelper.func_82782_a(_enchantments, (entity instanceof LivingEntity) ? ((LivingEntity)entity).func_184592_cb() : ItemStack.field_190927_a);
                }
                final Map<Enchantment, Integer> _enchantments1 = EnchantmentHelper.func_82781_a((entity instanceof LivingEntity) ? ((LivingEntity)entity).func_184592_cb() : ItemStack.field_190927_a);
                if (_enchantments1.containsKey(Enchantments.field_190941_k)) {
                    _enchantments1.remove(Enchantments.field_190941_k);
                    EnchantmentHelper.func_82782_a(_enchantments1, (entity instanceof LivingEntity) ? ((LivingEntity)entity).func_184592_cb() : ItemStack.field_190927_a);
                }
                if (world instanceof ServerWorld) {
                    ((ServerWorld)world).func_195598_a(ParticleTypes.field_197623_p, x, y + 1.0, z, 60, 0.5, 1.0, 0.5, 0.0);
                }
                if (world instanceof World && !world.func_201670_d()) {
                    ((World)world).func_184133_a(null, new BlockPos((int)x, (int)y, (int)z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("runic:reversed_enchanting")), SoundCategory.PLAYERS, 1.0f, 1.0f);
                }
                else {
                    ((World)world).func_184134_a(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("runic:reversed_enchanting")), SoundCategory.PLAYERS, 1.0f, 1.0f, false);
                }
            }
        }
    }
    
    @Mod.EventBusSubscriber
    private static class GlobalTrigger
    {
        /**
         * Runs for each PlayerInteractEvent.RightClickItem and builds a fresh dependency map every
         * time, so nothing carries over between clicks.
         */
        @SubscribeEvent
        public static void onRightClickItem(final PlayerInteractEvent.RightClickItem event) {
            final PlayerEntity entity = event.getPlayer();
            // Returns unless event.getHand() equals the value from func_184600_cs on the player,
            // so events for any other hand never reach executeProcedure.
            if (event.getHand() != entity.func_184600_cs()) {
                return;
            }
            // Whatever func_177958_n and its two siblings return is stored in a double, so the map
            // gets boxed Double values and the Integer branch of the coordinate reads in
            // executeProcedure is not taken for this caller.
            final double x = event.getPos().func_177958_n();
            final double y = event.getPos().func_177956_o();
            final double z = event.getPos().func_177952_p();
            final IWorld world = event.getWorld();
            // The keys must match the strings executeProcedure looks up exactly; a misspelled key
            // would count as missing, be logged, and end the call.
            final Map<String, Object> dependencies = new HashMap<>();
            dependencies.put("x", x);
            dependencies.put("y", y);
            dependencies.put("z", z);
            dependencies.put("world", world);
            dependencies.put("entity", entity);
            dependencies.put("event", event);
            // Called directly inside the event handler with the world the event supplies; the
            // world type checks inside executeProcedure decide which particle and sound calls
            // happen.
            executeProcedure(dependencies);
        }
    }
}
