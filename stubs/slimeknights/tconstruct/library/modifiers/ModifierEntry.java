// Tinkers' Construct stand-in
package slimeknights.tconstruct.library.modifiers;

import java.util.List;
import slimeknights.tconstruct.library.module.ModuleHook;

public record ModifierEntry(Modifier modifier) {
    @SuppressWarnings("unchecked")
    public <T> T getHook(ModuleHook<T> hook) {
        List<T> modules = (List<T>)this.modifier.modules.getOrDefault(hook, List.of());
        return modules.isEmpty() ? hook.defaultInstance() : modules.size() == 1 ? modules.get(0) : hook.merger().apply(modules);
    }
}
