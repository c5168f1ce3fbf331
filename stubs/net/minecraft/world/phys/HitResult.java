// Minecraft stand-in
package net.minecraft.world.phys;

public abstract class HitResult {
    public abstract Type m_6662_();

    /**
     * Lacks the MISS value of Minecraft's HitResult.Type.
     */
    public enum Type {
        BLOCK,
        ENTITY
    }
}
