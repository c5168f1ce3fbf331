/*
 * A runnable demo that wires one modifier into all nine curio hooks and posts each event by hand.
 * A single Example instance is the module for every hook; each callback logs a line to stdout and
 * CALLS, and two of them rewrite the event amount. main equips a tool in the player's ring slot,
 * posts wearer events on the player and attacker events with the player as source, then empties
 * the slot and prints the changed amounts. TinkerCurioLibTest reuses the static entities, modifier
 * and log.
 */
package com.raltatix.tinkercuriolib;

import static com.raltatix.tinkercuriolib.TinkerCurioLib.*;

import com.raltatix.tinkercuriolib.event.*;
import com.raltatix.tinkercuriolib.hook.armor.*;
import com.raltatix.tinkercuriolib.hook.behavior.*;
import com.raltatix.tinkercuriolib.hook.combat.*;
import com.raltatix.tinkercuriolib.hook.interation.*;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.*;
import net.minecraftforge.eventbus.api.Event;

import slimeknights.tconstruct.library.modifiers.*;
import slimeknights.tconstruct.library.tools.nbt.*;

import top.theillusivec4.curios.api.*;

public class Example implements CurioInventoryTickModifierHook, CurioEquipmentChangeModifierHook, CurioTakeDamagePreModifierHook, CurioTakeDamagePostModifierHook, CurioTakeHealModifierHook, CurioGetToolDamageModifierHook, CurioDamageCalculateModifierHook, CurioDamageTargetPostModifierHook, CurioKillTargetModifierHook {
    /**
     * Every logged call appends here; the tests clear it before each check.
     */
    static final List<String> CALLS = new ArrayList<>();
    /**
     * Anonymous entities whose only role is a readable toString, which the log lines and
     * assertions depend on.
     */
    static final LivingEntity PLAYER = named("player"), ZOMBIE = named("zombie");
    /**
     * One module under each hook, so getHook returns this instance itself and no merger is built.
     */
    static final Modifier MODIFIER = new Modifier().addModule(new Example(), CURIO_INVENTORY_TICK, CURIO_EQUIPMENT_CHANGE, CURIO_TAKE_DAMAGE_PRE, CURIO_TAKE_DAMAGE_POST, CURIO_TAKE_HEAL, CURIO_GET_TOOL_DAMAGE, CURIO_DAMAGE_CALCULATE, CURIO_DAMAGE_TARGET_POST, CURIO_KILL_TARGET);

    public static void main(String[] args) {
        // This must come before setStack, because equipping posts its change event at once and the
        // listener has to be on the bus to log Equip.
        new TinkerCurioLib();
        SlotContext ring = new SlotContext("ring", PLAYER, 0);
        CuriosApi.setStack(ring, tool(MODIFIER));
        DamageSource zombie = new DamageSource(ZOMBIE), player = new DamageSource(PLAYER);
        post(new LivingEvent.LivingTickEvent(PLAYER));
        post(new LivingHurtEvent(PLAYER, zombie));
        post(new LivingDamageEvent(PLAYER, zombie));
        post(new LivingHealEvent(PLAYER));
        // Halved by onCurioGetToolDamage: 4 / 2 = 2.
        ItemStackDamageEvent toolDamage = post(new ItemStackDamageEvent(PLAYER, 4));
        // The player is the source, so the player's ring doubles 4.0 to 8.0.
        LivingDamageCalculationEvent calculation = post(new LivingDamageCalculationEvent(ZOMBIE, player, 4.0F));
        // The zombie wears nothing in this run, so only the player's DamageTargetPost is logged.
        post(new LivingDamageEvent(ZOMBIE, player));
        post(new LivingDeathEvent(ZOMBIE, player));
        // Posts a change from the tool to EMPTY, which logs Unequip player.
        CuriosApi.setStack(ring, ItemStack.EMPTY);
        // Prints tool damage 4 -> 2 and calculated damage 4.0 -> 8.0.
        System.out.println("tool damage 4 -> " + toolDamage.getAmount() + ", calculated damage 4.0 -> " + calculation.getAmount());
    }

    /**
     * Returns the same event so the caller can read amounts the listeners changed.
     */
    static <T extends Event> T post(T event) {
        MinecraftForge.EVENT_BUS.post(event);
        return event;
    }

    /**
     * Relies on ToolStack.from returning the same view for the same stack object, so the entry
     * added here is the one the hooks later see.
     */
    static ItemStack tool(Modifier modifier) {
        ItemStack stack = new ItemStack();
        ToolStack.from(stack).getModifierList().add(new ModifierEntry(modifier));
        return stack;
    }

    static LivingEntity named(String name) {
        return new LivingEntity() {
            @Override
            public String toString() {
                return name;
            }
        };
    }

    private static void log(String call) {
        System.out.println(call);
        CALLS.add(call);
    }

    public void onCurioTick(IToolStackView curio, ModifierEntry modifier, SlotContext context, LivingEntity user, ItemStack stack) {
        log("Tick " + user);
    }

    public void onCurioEquip(IToolStackView curio, ModifierEntry modifier, SlotContext context, LivingEntity user, ItemStack prev, ItemStack stack) {
        log("Equip " + user);
    }

    public void onCurioUnequip(IToolStackView curio, ModifierEntry modifier, SlotContext context, LivingEntity user, ItemStack newStack, ItemStack stack) {
        log("Unequip " + user);
    }

    public void onCurioTakeDamagePre(IToolStackView curio, ModifierEntry modifier, LivingHurtEvent event, LivingEntity target, DamageSource source) {
        // The source entity prints as its name, such as zombie, through its toString.
        log("TakeDamagePre " + target + " by " + source.m_7639_());
    }

    public void onCurioTakeDamagePost(IToolStackView curio, ModifierEntry modifier, LivingDamageEvent event, LivingEntity target, DamageSource source) {
        log("TakeDamagePost " + target + " by " + source.m_7639_());
    }

    public void onCurioTakeHeal(IToolStackView curio, ModifierEntry modifier, LivingHealEvent event, LivingEntity target) {
        log("TakeHeal " + target);
    }

    public void onCurioGetToolDamage(IToolStackView curio, ModifierEntry modifier, LivingEntity target, ItemStackDamageEvent event) {
        // Integer division rounds down: 5 becomes 2, 4 becomes 2 and 1 becomes 0.
        event.setAmount(event.getAmount() / 2);
        log("GetToolDamage " + target);
    }

    public void onCurioCalculateDamage(IToolStackView curio, ModifierEntry modifier, LivingDamageCalculationEvent event, LivingEntity attacker, LivingEntity target) {
        // 3.0F becomes 6.0F and 4.0F becomes 8.0F.
        event.setAmount(event.getAmount() * 2.0F);
        log("CalculateDamage " + attacker + " on " + target);
    }

    public void onCurioDamageTargetPost(IToolStackView curio, ModifierEntry modifier, LivingDamageEvent event, LivingEntity attacker, LivingEntity target) {
        log("DamageTargetPost " + attacker + " on " + target);
    }

    public void onCurioToKillTarget(IToolStackView curio, ModifierEntry modifier, LivingDeathEvent event, LivingEntity attacker, LivingEntity target) {
        log("ToKillTarget " + attacker + " on " + target);
    }
}
