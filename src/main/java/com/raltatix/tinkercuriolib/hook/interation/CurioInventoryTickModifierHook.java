/*
 * Declares a per-tick callback for a curio modifier, which receives the slot context, the user
 * entity and the item stack, with a default that does nothing. AllMerger joins several such
 * callbacks into one by forwarding each call unchanged to every module.
 */
package com.raltatix.tinkercuriolib.hook.interation;

import java.util.Collection;
import java.util.Iterator;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

import slimeknights.tconstruct.library.modifiers.ModifierEntry;
import slimeknights.tconstruct.library.tools.nbt.IToolStackView;

import top.theillusivec4.curios.api.SlotContext;

public interface CurioInventoryTickModifierHook {
    default void onCurioTick(IToolStackView curio, ModifierEntry modifier, SlotContext context, LivingEntity user, ItemStack stack) {
    }

    public static record AllMerger(Collection<CurioInventoryTickModifierHook> modules) implements CurioInventoryTickModifierHook {
        @Override
        public void onCurioTick(IToolStackView curio, ModifierEntry modifier, SlotContext context, LivingEntity user, ItemStack stack) {
            // Each module is called once per dispatch, in the collection's iteration order; an
            // empty collection makes the call do nothing.
            Iterator<CurioInventoryTickModifierHook> iterator = this.modules.iterator();

            while(iterator.hasNext()) {
                CurioInventoryTickModifierHook module = iterator.next();
                module.onCurioTick(curio, modifier, context, user, stack);
            }

        }

        /**
         * Returns the collection the record was built with, not a copy.
         */
        @Override
        public Collection<CurioInventoryTickModifierHook> modules() {
            return this.modules;
        }
    }
}
