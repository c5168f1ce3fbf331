/*
 * Declares a callback that lets a curio modifier act on a LivingDamageEvent with both the attacker
 * and the target supplied, with a default that does nothing. AllMerger joins several such
 * callbacks into one by forwarding each call unchanged to every module.
 */
package com.raltatix.tinkercuriolib.hook.combat;

import java.util.Collection;
import java.util.Iterator;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingDamageEvent;

import slimeknights.tconstruct.library.modifiers.ModifierEntry;
import slimeknights.tconstruct.library.tools.nbt.IToolStackView;

public interface CurioDamageTargetPostModifierHook {
    default void onCurioDamageTargetPost(IToolStackView curio, ModifierEntry modifier, LivingDamageEvent event, LivingEntity attacker, LivingEntity target) {
    }

    public static record AllMerger(Collection<CurioDamageTargetPostModifierHook> modules) implements CurioDamageTargetPostModifierHook {
        @Override
        public void onCurioDamageTargetPost(IToolStackView curio, ModifierEntry modifier, LivingDamageEvent event, LivingEntity attacker, LivingEntity target) {
            // The same event instance reaches each module, so a change made by one is seen by
            // those after it in iteration order.
            Iterator<CurioDamageTargetPostModifierHook> iterator = this.modules.iterator();

            while(iterator.hasNext()) {
                CurioDamageTargetPostModifierHook module = iterator.next();
                module.onCurioDamageTargetPost(curio, modifier, event, attacker, target);
            }

        }

        /**
         * Returns the collection the record was built with, not a copy.
         */
        @Override
        public Collection<CurioDamageTargetPostModifierHook> modules() {
            return this.modules;
        }
    }
}
