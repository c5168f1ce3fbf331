// Curios stand-in
package top.theillusivec4.curios.api;

import java.util.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import top.theillusivec4.curios.api.event.CurioChangeEvent;

public class CuriosApi {
    private static final Map<LivingEntity, Map<SlotContext, ItemStack>> CURIOS = new WeakHashMap<>();

    public static Map<SlotContext, ItemStack> getCurios(LivingEntity entity) {
        return CURIOS.computeIfAbsent(entity, e -> new LinkedHashMap<>());
    }

    public static void setStack(SlotContext slot, ItemStack stack) {
        ItemStack from = getCurios(slot.entity()).put(slot, stack);
        // Fires on every set, even an unchanged one; Curios fires only on real changes.
        MinecraftForge.EVENT_BUS.post(new CurioChangeEvent(slot.entity(), slot.identifier(), slot.index(), from == null ? ItemStack.EMPTY : from, stack));
    }
}
