/*
 * Declares a callback that lets a curio modifier act during a LivingHurtEvent, receiving the
 * event, the target entity and the damage source, with a default that does nothing. AllMerger
 * joins several such callbacks into one by calling each module in turn with identical arguments.
 */
package com.raltatix.tinkercuriolib.hook.armor;

import java.util.Collection;
import java.util.Iterator;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

import slimeknights.tconstruct.library.modifiers.ModifierEntry;
import slimeknights.tconstruct.library.tools.nbt.IToolStackView;

public interface CurioTakeDamagePreModifierHook {
    default void onCurioTakeDamagePre(IToolStackView curio, ModifierEntry modifier, LivingHurtEvent event, LivingEntity target, DamageSource source) {
    }

    public static record AllMerger(Collection<CurioTakeDamagePreModifierHook> modules) implements CurioTakeDamagePreModifierHook {
        @Override
        public void onCurioTakeDamagePre(IToolStackView curio, ModifierEntry modifier, LivingHurtEvent event, LivingEntity target, DamageSource source) {
            // All modules share one event instance, so an edit made by an earlier module is what
            // later modules read; the order is the collection's iteration order.
            Iterator<CurioTakeDamagePreModifierHook> iterator = this.modules.iterator();

            while(iterator.hasNext()) {
                CurioTakeDamagePreModifierHook module = iterator.next();
                module.onCurioTakeDamagePre(curio, modifier, event, target, source);
            }

        }

        /**
         * Returns the collection the record was built with, not a copy.
         */
        @Override
        public Collection<CurioTakeDamagePreModifierHook> modules() {
            return this.modules;
        }
    }
}
