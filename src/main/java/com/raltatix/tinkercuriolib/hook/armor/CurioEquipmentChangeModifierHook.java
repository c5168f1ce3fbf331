/*
 * Defines a callback that a curio modifier can implement to react when its curio is put into or
 * taken out of a slot. Both methods default to doing nothing, so an implementer overrides only the
 * one it needs. AllMerger makes several such callbacks act as one: it forwards each call, with its
 * arguments unchanged, to every module in the collection's own iteration order.
 */
package com.raltatix.tinkercuriolib.hook.armor;

import java.util.Collection;
import java.util.Iterator;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

import slimeknights.tconstruct.library.modifiers.ModifierEntry;
import slimeknights.tconstruct.library.tools.nbt.IToolStackView;

import top.theillusivec4.curios.api.SlotContext;

public interface CurioEquipmentChangeModifierHook {
    default void onCurioEquip(IToolStackView curio, ModifierEntry modifier, SlotContext context, LivingEntity user, ItemStack prev, ItemStack stack) {
    }

    default void onCurioUnequip(IToolStackView curio, ModifierEntry modifier, SlotContext context, LivingEntity user, ItemStack newStack, ItemStack stack) {
    }

    public static record AllMerger(Collection<CurioEquipmentChangeModifierHook> modules) implements CurioEquipmentChangeModifierHook {
        @Override
        public void onCurioEquip(IToolStackView curio, ModifierEntry modifier, SlotContext context, LivingEntity user, ItemStack prev, ItemStack stack) {
            // An empty collection makes this call do nothing, and a null collection fails here
            // with NullPointerException.
            Iterator<CurioEquipmentChangeModifierHook> iterator = this.modules.iterator();

            while(iterator.hasNext()) {
                CurioEquipmentChangeModifierHook hook = iterator.next();
                hook.onCurioEquip(curio, modifier, context, user, prev, stack);
            }

        }

        @Override
        public void onCurioUnequip(IToolStackView curio, ModifierEntry modifier, SlotContext context, LivingEntity user, ItemStack newStack, ItemStack stack) {
            // This is the same fan-out as onCurioEquip, with newStack and stack passed on in their
            // original positions.
            Iterator<CurioEquipmentChangeModifierHook> iterator = this.modules.iterator();

            while(iterator.hasNext()) {
                CurioEquipmentChangeModifierHook hook = iterator.next();
                hook.onCurioUnequip(curio, modifier, context, user, newStack, stack);
            }

        }

        /**
         * Returns the very collection the record was built with, not a copy.
         */
        @Override
        public Collection<CurioEquipmentChangeModifierHook> modules() {
            return this.modules;
        }
    }
}
