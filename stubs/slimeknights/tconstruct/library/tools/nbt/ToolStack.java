// Tinkers' Construct stand-in
package slimeknights.tconstruct.library.tools.nbt;

import java.util.*;
import net.minecraft.world.item.ItemStack;
import slimeknights.tconstruct.library.modifiers.ModifierEntry;

public class ToolStack implements IToolStackView {
    private static final Map<ItemStack, ToolStack> TOOLS = new WeakHashMap<>();
    private final List<ModifierEntry> modifiers = new ArrayList<>();

    /**
     * Caches one view per stack object; Tinkers' Construct reads it from stack data.
     */
    public static ToolStack from(ItemStack stack) {
        return TOOLS.computeIfAbsent(stack, s -> new ToolStack());
    }

    public List<ModifierEntry> getModifierList() {
        return this.modifiers;
    }
}
