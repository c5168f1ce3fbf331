/*
 * Declares a callback that lets a curio modifier act on a LivingHealEvent for a target entity,
 * with a default that does nothing. AllMerger joins several such callbacks into one by calling
 * each module in turn with the same arguments.
 */
package com.raltatix.tinkercuriolib.hook.behavior;

import java.util.Collection;
import java.util.Iterator;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingHealEvent;

import slimeknights.tconstruct.library.modifiers.ModifierEntry;
import slimeknights.tconstruct.library.tools.nbt.IToolStackView;

public interface CurioTakeHealModifierHook {
    default void onCurioTakeHeal(IToolStackView curio, ModifierEntry modifier, LivingHealEvent event, LivingEntity target) {
    }

    public static record AllMerger(Collection<CurioTakeHealModifierHook> modules) implements CurioTakeHealModifierHook {
        @Override
        public void onCurioTakeHeal(IToolStackView curio, ModifierEntry modifier, LivingHealEvent event, LivingEntity target) {
            // Every module receives the same event instance, so a change made by one is visible to
            // those after it in iteration order.
            Iterator<CurioTakeHealModifierHook> iterator = this.modules.iterator();

            while(iterator.hasNext()) {
                CurioTakeHealModifierHook module = iterator.next();
                module.onCurioTakeHeal(curio, modifier, event, target);
            }

        }

        /**
         * Returns the collection the record was built with, not a copy.
         */
        @Override
        public Collection<CurioTakeHealModifierHook> modules() {
            return this.modules;
        }
    }
}
