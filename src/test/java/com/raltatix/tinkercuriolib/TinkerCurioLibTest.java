/*
 * JUnit checks that each event reaches the right entity's curio hooks exactly as often as
 * expected, using Example's shared entities and log. A static block registers the library and
 * equips the player's ring once for the whole class. assertCalls clears CALLS, posts an event and
 * compares the log, so each expectation lists every line, in order.
 */
package com.raltatix.tinkercuriolib;

import static com.raltatix.tinkercuriolib.Example.*;
import static org.junit.Assert.assertEquals;

import com.raltatix.tinkercuriolib.event.*;

import java.util.List;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.*;
import net.minecraftforge.eventbus.api.Event;

import org.junit.Test;

import slimeknights.tconstruct.library.modifiers.Modifier;

import top.theillusivec4.curios.api.*;

public class TinkerCurioLibTest {
    static {
        new TinkerCurioLib();
        // Stays equipped through every test, so the player's hooks fire in each one.
        CuriosApi.setStack(new SlotContext("ring", PLAYER, 0), tool(MODIFIER));
    }

    /**
     * With no expected calls, it asserts that nothing fired at all.
     */
    private static void assertCalls(Event event, String... calls) {
        CALLS.clear();
        post(event);
        assertEquals(List.of(calls), CALLS);
    }

    @Test
    public void wearerHooks() {
        assertCalls(new LivingEvent.LivingTickEvent(PLAYER), "Tick player");
        assertCalls(new LivingHealEvent(PLAYER), "TakeHeal player");
        assertCalls(new LivingHurtEvent(PLAYER, new DamageSource(ZOMBIE)), "TakeDamagePre player by zombie");
        assertCalls(new LivingDamageEvent(PLAYER, new DamageSource(ZOMBIE)), "TakeDamagePost player by zombie");
        ItemStackDamageEvent damage = new ItemStackDamageEvent(PLAYER, 5);
        assertCalls(damage, "GetToolDamage player");
        // Example halves by integer division: 5 / 2 = 2.
        assertEquals(2, damage.getAmount());
    }

    @Test
    public void attackerHooks() {
        DamageSource player = new DamageSource(PLAYER);
        assertCalls(new LivingDamageCalculationEvent(ZOMBIE, player, 3.0F), "CalculateDamage player on zombie");
        assertCalls(new LivingDamageEvent(ZOMBIE, player), "DamageTargetPost player on zombie");
        assertCalls(new LivingDeathEvent(ZOMBIE, player), "ToKillTarget player on zombie");
    }

    @Test
    public void noLivingAttacker() {
        DamageSource arrow = new DamageSource(new Entity());
        // A plain Entity source is not living, so only the player's own TakeDamagePost fires and
        // it prints with the default toString; the next two assertions expect no attacker hooks.
        assertCalls(new LivingDamageEvent(PLAYER, arrow), "TakeDamagePost player by " + arrow.m_7639_());
        assertCalls(new LivingDamageCalculationEvent(PLAYER, arrow, 3.0F));
        assertCalls(new LivingDeathEvent(PLAYER, arrow));
    }

    @Test
    public void equipThenUnequip() {
        // The zombie's slot 1 ends empty and slot 2 holds only a tick module, so the other zombie
        // assertions see no extra lines.
        SlotContext slot = new SlotContext("ring", ZOMBIE, 1);
        CALLS.clear();
        // Posts a change from EMPTY to the tool, so only Equip is logged; emptying the slot next
        // logs only Unequip.
        CuriosApi.setStack(slot, tool(MODIFIER));
        CuriosApi.setStack(slot, ItemStack.EMPTY);
        assertEquals(List.of("Equip zombie", "Unequip zombie"), CALLS);
    }

    @Test
    public void twoModulesOfOneHookMerged() {
        // Listing one hook twice gives two modules under it, so getHook builds an AllMerger, and
        // the single slot logs Tick twice.
        CuriosApi.setStack(new SlotContext("ring", ZOMBIE, 2), tool(new Modifier().addModule(new Example(), TinkerCurioLib.CURIO_INVENTORY_TICK, TinkerCurioLib.CURIO_INVENTORY_TICK)));
        assertCalls(new LivingEvent.LivingTickEvent(ZOMBIE), "Tick zombie", "Tick zombie");
    }
}
