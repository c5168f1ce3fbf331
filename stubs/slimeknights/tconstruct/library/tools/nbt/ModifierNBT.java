// Tinkers' Construct stand-in
package slimeknights.tconstruct.library.tools.nbt;

public class ModifierNBT {
    public static final ModifierNBT EMPTY = new ModifierNBT();
}
