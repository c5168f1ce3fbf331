// Tinkers' Construct stand-in
package slimeknights.tconstruct.library.modifiers;

import java.util.*;
import slimeknights.tconstruct.library.module.ModuleHook;

public class Modifier {
    final Map<ModuleHook<?>, List<Object>> modules = new HashMap<>();

    @SafeVarargs
    public final <T> Modifier addModule(T module, ModuleHook<? super T>... hooks) {
        for (ModuleHook<? super T> hook : hooks) {
            this.modules.computeIfAbsent(hook, h -> new ArrayList<>()).add(module);
        }
        return this;
    }
}
