/*
 * Declares a callback that lets a curio modifier act during a LivingDamageEvent, receiving the
 * event, the target entity and the damage source, with a default that does nothing. AllMerger
 * joins several such callbacks into one by calling each module in turn with identical arguments.
 */
package com.raltatix.tinkercuriolib.hook.armor;

import java.util.Collection;
import java.util.Iterator;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingDamageEvent;

import slimeknights.tconstruct.library.modifiers.ModifierEntry;
import slimeknights.tconstruct.library.tools.nbt.IToolStackView;

public interface CurioTakeDamagePostModifierHook {
    default void onCurioTakeDamagePost(IToolStackView curio, ModifierEntry modifier, LivingDamageEvent event, LivingEntity target, DamageSource source) {
    }

    public static record AllMerger(Collection<CurioTakeDamagePostModifierHook> modules) implements CurioTakeDamagePostModifierHook {
        @Override
        public void onCurioTakeDamagePost(IToolStackView curio, ModifierEntry modifier, LivingDamageEvent event, LivingEntity target, DamageSource source) {
            // Every module gets the same event instance, so a change one module makes to it is
            // seen by the modules after it, in the collection's iteration order.
            Iterator<CurioTakeDamagePostModifierHook> iterator = this.modules.iterator();

            while(iterator.hasNext()) {
                CurioTakeDamagePostModifierHook module = iterator.next();
                module.onCurioTakeDamagePost(curio, modifier, event, target, source);
            }

        }

        /**
         * Returns the collection the record was built with, not a copy.
         */
        @Override
        public Collection<CurioTakeDamagePostModifierHook> modules() {
            return this.modules;
        }
    }
}
