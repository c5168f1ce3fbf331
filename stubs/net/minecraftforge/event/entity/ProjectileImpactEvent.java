// Minecraft Forge stand-in
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.phys.HitResult;

/**
 * Not an Event here, unlike Forge's, so it cannot be posted.
 */
public record ProjectileImpactEvent(Projectile getProjectile, HitResult getRayTraceResult) {
}
