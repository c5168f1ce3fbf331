// Tinkers' Construct stand-in
package slimeknights.tconstruct.library.tools.capability;

import java.util.*;
import net.minecraft.world.entity.Entity;
import slimeknights.tconstruct.library.tools.nbt.ModDataNBT;

public class PersistentDataCapability {
    private static final Map<Entity, ModDataNBT> DATA = new WeakHashMap<>();

    /**
     * Never warns, and keeps one object per entity, so repeated calls return the same one.
     */
    public static ModDataNBT getOrWarn(Entity entity) {
        return DATA.computeIfAbsent(entity, e -> new ModDataNBT());
    }
}
