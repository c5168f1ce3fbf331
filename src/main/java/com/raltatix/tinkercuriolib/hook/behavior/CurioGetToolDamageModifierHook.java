/*
 * Declares a callback through which a curio modifier receives an ItemStackDamageEvent along with a
 * target entity, with a default that does nothing. AllMerger joins several such callbacks into one
 * by passing the same arguments to each module in turn.
 */
package com.raltatix.tinkercuriolib.hook.behavior;

import com.raltatix.tinkercuriolib.event.ItemStackDamageEvent;

import java.util.Collection;
import java.util.Iterator;

import net.minecraft.world.entity.LivingEntity;

import slimeknights.tconstruct.library.modifiers.ModifierEntry;
import slimeknights.tconstruct.library.tools.nbt.IToolStackView;

public interface CurioGetToolDamageModifierHook {
    default void onCurioGetToolDamage(IToolStackView curio, ModifierEntry modifier, LivingEntity target, ItemStackDamageEvent event) {
    }

    public static record AllMerger(Collection<CurioGetToolDamageModifierHook> modules) implements CurioGetToolDamageModifierHook {
        @Override
        public void onCurioGetToolDamage(IToolStackView curio, ModifierEntry modifier, LivingEntity target, ItemStackDamageEvent event) {
            // Modules run in the collection's iteration order, and each sees any change an earlier
            // one made to the shared event object.
            Iterator<CurioGetToolDamageModifierHook> iterator = this.modules.iterator();

            while(iterator.hasNext()) {
                CurioGetToolDamageModifierHook module = iterator.next();
                module.onCurioGetToolDamage(curio, modifier, target, event);
            }

        }

        /**
         * Returns the collection the record was built with, not a copy.
         */
        @Override
        public Collection<CurioGetToolDamageModifierHook> modules() {
            return this.modules;
        }
    }
}
