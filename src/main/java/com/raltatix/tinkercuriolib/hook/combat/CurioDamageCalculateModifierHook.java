/*
 * Declares a callback through which a curio modifier receives a LivingDamageCalculationEvent
 * together with both the attacker and the target, with a default that does nothing. AllMerger
 * joins several such callbacks into one by forwarding each call unchanged to every module.
 */
package com.raltatix.tinkercuriolib.hook.combat;

import com.raltatix.tinkercuriolib.event.LivingDamageCalculationEvent;

import java.util.Collection;
import java.util.Iterator;

import net.minecraft.world.entity.LivingEntity;

import slimeknights.tconstruct.library.modifiers.ModifierEntry;
import slimeknights.tconstruct.library.tools.nbt.IToolStackView;

public interface CurioDamageCalculateModifierHook {
    default void onCurioCalculateDamage(IToolStackView curio, ModifierEntry modifier, LivingDamageCalculationEvent event, LivingEntity attacker, LivingEntity target) {
    }

    public static record AllMerger(Collection<CurioDamageCalculateModifierHook> modules) implements CurioDamageCalculateModifierHook {
        @Override
        public void onCurioCalculateDamage(IToolStackView curio, ModifierEntry modifier, LivingDamageCalculationEvent event, LivingEntity attacker, LivingEntity target) {
            // Modules run in the collection's iteration order and all share one event object, so a
            // later module sees what earlier ones set.
            Iterator<CurioDamageCalculateModifierHook> iterator = this.modules.iterator();

            while(iterator.hasNext()) {
                CurioDamageCalculateModifierHook module = iterator.next();
                module.onCurioCalculateDamage(curio, modifier, event, attacker, target);
            }

        }

        /**
         * Returns the collection the record was built with, not a copy.
         */
        @Override
        public Collection<CurioDamageCalculateModifierHook> modules() {
            return this.modules;
        }
    }
}
