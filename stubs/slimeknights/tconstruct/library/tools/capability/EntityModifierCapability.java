// Tinkers' Construct stand-in
package slimeknights.tconstruct.library.tools.capability;

import java.util.*;
import net.minecraft.world.entity.Entity;
import slimeknights.tconstruct.library.tools.nbt.ModifierNBT;

public class EntityModifierCapability {
    private static final Map<Entity, ModifierNBT> MODIFIERS = new WeakHashMap<>();

    public static ModifierNBT getOrEmpty(Entity entity) {
        return MODIFIERS.getOrDefault(entity, ModifierNBT.EMPTY);
    }

    public static void setModifiers(Entity entity, ModifierNBT modifiers) {
        MODIFIERS.put(entity, modifiers);
    }
}
