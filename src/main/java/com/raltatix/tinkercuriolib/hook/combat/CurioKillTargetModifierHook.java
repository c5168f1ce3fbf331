/*
 * Declares a callback that lets a curio modifier act on a LivingDeathEvent, receiving the attacker
 * and the target, with a default that does nothing. AllMerger joins several such callbacks into
 * one by forwarding each call unchanged to every module.
 */
package com.raltatix.tinkercuriolib.hook.combat;

import java.util.Collection;
import java.util.Iterator;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingDeathEvent;

import slimeknights.tconstruct.library.modifiers.ModifierEntry;
import slimeknights.tconstruct.library.tools.nbt.IToolStackView;

public interface CurioKillTargetModifierHook {
    default void onCurioToKillTarget(IToolStackView curio, ModifierEntry modifier, LivingDeathEvent event, LivingEntity attacker, LivingEntity target) {
    }

    public static record AllMerger(Collection<CurioKillTargetModifierHook> modules) implements CurioKillTargetModifierHook {
        @Override
        public void onCurioToKillTarget(IToolStackView curio, ModifierEntry modifier, LivingDeathEvent event, LivingEntity attacker, LivingEntity target) {
            // With an empty collection nothing runs; otherwise the modules run in the collection's
            // iteration order and share one event object.
            Iterator<CurioKillTargetModifierHook> iterator = this.modules.iterator();

            while(iterator.hasNext()) {
                CurioKillTargetModifierHook module = iterator.next();
                module.onCurioToKillTarget(curio, modifier, event, attacker, target);
            }

        }

        /**
         * Returns the collection the record was built with, not a copy.
         */
        @Override
        public Collection<CurioKillTargetModifierHook> modules() {
            return this.modules;
        }
    }
}
