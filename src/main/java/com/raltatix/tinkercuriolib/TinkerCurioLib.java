/*
 * Routes Forge living events to Tinkers' Construct modifier hooks on items worn in Curios slots.
 * Nine module hooks are registered as static fields, each with a merger and a no-op default. The
 * constructor subscribes the instance to the Forge event bus, and each handler picks whose curios
 * to scan: the event's entity for wearer hooks, or the entity from the damage source's m_7639_ for
 * attacker hooks. forEachCurio walks that entity's curios and, through forEachModifier, calls the
 * hook once for each modifier entry on each stack. A curio change skips the scan and runs unequip
 * on the old stack before equip on the new one.
 */
package com.raltatix.tinkercuriolib;

import com.raltatix.tinkercuriolib.event.*;
import com.raltatix.tinkercuriolib.hook.armor.*;
import com.raltatix.tinkercuriolib.hook.behavior.*;
import com.raltatix.tinkercuriolib.hook.combat.*;
import com.raltatix.tinkercuriolib.hook.interation.*;

import java.util.Collection;
import java.util.function.Function;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.*;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import slimeknights.tconstruct.library.modifiers.*;
import slimeknights.tconstruct.library.module.ModuleHook;
import slimeknights.tconstruct.library.tools.nbt.*;

import top.theillusivec4.curios.api.*;
import top.theillusivec4.curios.api.event.CurioChangeEvent;

@Mod("tinkercuriolib")
public class TinkerCurioLib {
    /**
     * Each empty anonymous default compiles only because every method of these hook interfaces has
     * a default body, so it is a do-nothing fallback; AllMerger::new receives the collection when
     * one modifier has several modules for the same hook.
     */
    public static final ModuleHook<CurioInventoryTickModifierHook> CURIO_INVENTORY_TICK = register("curio_inventory_tick", CurioInventoryTickModifierHook.AllMerger::new, new CurioInventoryTickModifierHook() {});
    public static final ModuleHook<CurioEquipmentChangeModifierHook> CURIO_EQUIPMENT_CHANGE = register("curio_equipment_change", CurioEquipmentChangeModifierHook.AllMerger::new, new CurioEquipmentChangeModifierHook() {});
    public static final ModuleHook<CurioTakeDamagePreModifierHook> CURIO_TAKE_DAMAGE_PRE = register("curio_take_damage_pre", CurioTakeDamagePreModifierHook.AllMerger::new, new CurioTakeDamagePreModifierHook() {});
    public static final ModuleHook<CurioTakeDamagePostModifierHook> CURIO_TAKE_DAMAGE_POST = register("curio_take_damage_post", CurioTakeDamagePostModifierHook.AllMerger::new, new CurioTakeDamagePostModifierHook() {});
    public static final ModuleHook<CurioTakeHealModifierHook> CURIO_TAKE_HEAL = register("curio_take_heal", CurioTakeHealModifierHook.AllMerger::new, new CurioTakeHealModifierHook() {});
    public static final ModuleHook<CurioGetToolDamageModifierHook> CURIO_GET_TOOL_DAMAGE = register("curio_get_tool_damage", CurioGetToolDamageModifierHook.AllMerger::new, new CurioGetToolDamageModifierHook() {});
    public static final ModuleHook<CurioDamageCalculateModifierHook> CURIO_DAMAGE_CALCULATE = register("curio_damage_calculate", CurioDamageCalculateModifierHook.AllMerger::new, new CurioDamageCalculateModifierHook() {});
    public static final ModuleHook<CurioDamageTargetPostModifierHook> CURIO_DAMAGE_TARGET_POST = register("curio_damage_target_post", CurioDamageTargetPostModifierHook.AllMerger::new, new CurioDamageTargetPostModifierHook() {});
    public static final ModuleHook<CurioKillTargetModifierHook> CURIO_KILL_TARGET = register("curio_kill_target", CurioKillTargetModifierHook.AllMerger::new, new CurioKillTargetModifierHook() {});

    /**
     * Each new instance registers itself, so two instances would run every hook twice per event;
     * without registration no handler below is ever called.
     */
    public TinkerCurioLib() {
        MinecraftForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent
    public void onLivingTick(LivingEvent.LivingTickEvent event) {
        // The lambda's sixth argument is the wearer, and onCurioTick takes user before stack, so
        // the arguments are reordered here.
        forEachCurio(event.getEntity(), CURIO_INVENTORY_TICK, (hook, tool, entry, context, stack, user) -> hook.onCurioTick(tool, entry, context, user, stack));
    }

    @SubscribeEvent
    public void onCurioChange(CurioChangeEvent event) {
        // The context comes from the event's identifier, entity and slot index, because a change
        // concerns one slot rather than a scan of every curio.
        SlotContext context = new SlotContext(event.getIdentifier(), event.getEntity(), event.getSlotIndex());
        // Unequip runs first, over the old stack's modifiers, then equip over the new stack's. In
        // equipThenUnequip, filling an empty slot logs only Equip and emptying it logs only
        // Unequip, because the empty stack carries no modifier entries.
        forEachModifier(event.getEntity(), context, event.getFrom(), CURIO_EQUIPMENT_CHANGE, (hook, tool, entry, slot, stack, user) -> hook.onCurioUnequip(tool, entry, slot, user, event.getTo(), stack));
        forEachModifier(event.getEntity(), context, event.getTo(), CURIO_EQUIPMENT_CHANGE, (hook, tool, entry, slot, stack, user) -> hook.onCurioEquip(tool, entry, slot, user, event.getFrom(), stack));
    }

    @SubscribeEvent
    public void onLivingHurt(LivingHurtEvent event) {
        // LivingHurtEvent is the earlier of the two Forge damage events, which makes this the pre
        // hook; the target is the hurt entity.
        forEachCurio(event.getEntity(), CURIO_TAKE_DAMAGE_PRE, (hook, tool, entry, context, stack, target) -> hook.onCurioTakeDamagePre(tool, entry, event, target, event.getSource()));
    }

    @SubscribeEvent
    public void onLivingDamage(LivingDamageEvent event) {
        forEachCurio(event.getEntity(), CURIO_TAKE_DAMAGE_POST, (hook, tool, entry, context, stack, target) -> hook.onCurioTakeDamagePost(tool, entry, event, target, event.getSource()));
        // The same event then reaches the attacker's curios. If m_7639_ gives null or a non-living
        // entity, forEachCurio's instanceof check skips it, as noLivingAttacker checks.
        forEachCurio(event.getSource().m_7639_(), CURIO_DAMAGE_TARGET_POST, (hook, tool, entry, context, stack, attacker) -> hook.onCurioDamageTargetPost(tool, entry, event, attacker, event.getEntity()));
    }

    @SubscribeEvent
    public void onLivingDamageCalculation(LivingDamageCalculationEvent event) {
        // Only the attacker's curios run here. Hooks share one event, so each modifier sees the
        // amount left by the one before; Example doubles 4.0 to 8.0.
        forEachCurio(event.getSource().m_7639_(), CURIO_DAMAGE_CALCULATE, (hook, tool, entry, context, stack, attacker) -> hook.onCurioCalculateDamage(tool, entry, event, attacker, event.getEntity()));
    }

    @SubscribeEvent
    public void onLivingDeath(LivingDeathEvent event) {
        // Only the killer's curios get this hook, and the dying entity's curios get none.
        forEachCurio(event.getSource().m_7639_(), CURIO_KILL_TARGET, (hook, tool, entry, context, stack, attacker) -> hook.onCurioToKillTarget(tool, entry, event, attacker, event.getEntity()));
    }

    @SubscribeEvent
    public void onLivingHeal(LivingHealEvent event) {
        forEachCurio(event.getEntity(), CURIO_TAKE_HEAL, (hook, tool, entry, context, stack, target) -> hook.onCurioTakeHeal(tool, entry, event, target));
    }

    @SubscribeEvent
    public void onItemStackDamage(ItemStackDamageEvent event) {
        // Hooks may change the amount with setAmount, and the poster reads getAmount afterwards;
        // Example halves 4 to 2.
        forEachCurio(event.getEntity(), CURIO_GET_TOOL_DAMAGE, (hook, tool, entry, context, stack, holder) -> hook.onCurioGetToolDamage(tool, entry, holder, event));
    }

    /**
     * Puts every hook under the tinkercuriolib namespace so that the nine names cannot clash with
     * other mods' hooks.
     */
    private static <T> ModuleHook<T> register(String name, Function<Collection<T>, T> merger, T defaultInstance) {
        return ModifierHooks.register(new ResourceLocation("tinkercuriolib", name), merger, defaultInstance);
    }

    /**
     * Any other entity, including null, is ignored without error. Slots are visited in the order
     * getCurios returns them.
     */
    private static <T> void forEachCurio(Entity entity, ModuleHook<T> hook, CurioCall<T> call) {
        if (entity instanceof LivingEntity wearer) {
            CuriosApi.getCurios(wearer).forEach((context, stack) -> forEachModifier(wearer, context, stack, hook, call));
        }
    }

    /**
     * For every entry, getHook yields the modifier's own module, a merged one, or the no-op
     * default, so the call is made even for modifiers that do not implement the hook.
     */
    private static <T> void forEachModifier(LivingEntity wearer, SlotContext context, ItemStack stack, ModuleHook<T> hook, CurioCall<T> call) {
        ToolStack tool = ToolStack.from(stack);
        for (ModifierEntry entry : tool.getModifierList()) {
            call.accept(entry.getHook(hook), tool, entry, context, stack, wearer);
        }
    }

    /**
     * Shared shape of every handler's lambda, which keeps the two walkers generic over the hook
     * type; wearer is the entity being scanned, which is the attacker for the attacker hooks.
     */
    private interface CurioCall<T> {
        void accept(T hook, IToolStackView tool, ModifierEntry entry, SlotContext context, ItemStack stack, LivingEntity wearer);
    }
}
