// Tinkers' Construct stand-in
package slimeknights.tconstruct.library.module;

import java.util.Collection;
import java.util.function.Function;

public record ModuleHook<T>(Function<Collection<T>, T> merger, T defaultInstance) {
}
