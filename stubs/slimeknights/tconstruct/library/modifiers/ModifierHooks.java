// Tinkers' Construct stand-in
package slimeknights.tconstruct.library.modifiers;

import java.util.Collection;
import java.util.function.Function;
import net.minecraft.resources.ResourceLocation;
import slimeknights.tconstruct.library.module.ModuleHook;

public class ModifierHooks {
    /**
     * Ignores the name, which Tinkers' Construct registers hooks under.
     */
    public static <T> ModuleHook<T> register(ResourceLocation name, Function<Collection<T>, T> merger, T defaultInstance) {
        return new ModuleHook<>(merger, defaultInstance);
    }
}
