/*
 * Bundles a projectile impact event with a projectile so modifier code can read the shooter, the
 * hit result and the projectile's Tinkers data through one object. The hit result is re-read from
 * the event on every call, never cached. The typed accessors check the result's type before
 * casting and return null when the hit is of another kind.
 */
package com.raltatix.tinkercuriolib.content;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.event.entity.ProjectileImpactEvent;

import slimeknights.tconstruct.library.tools.capability.EntityModifierCapability;
import slimeknights.tconstruct.library.tools.capability.PersistentDataCapability;
import slimeknights.tconstruct.library.tools.nbt.ModDataNBT;
import slimeknights.tconstruct.library.tools.nbt.ModifierNBT;

public class ProjectileImpactContent {
    /**
     * Supplies the hit result and getProjectile, while the owner, persistent data and modifiers
     * come from the separate projectile field, so passing a projectile other than the event's
     * makes these accessors describe different entities.
     */
    private final ProjectileImpactEvent event;
    private final Projectile projectile;

    public ProjectileImpactContent(ProjectileImpactEvent event, Projectile projectile) {
        this.event = event;
        this.projectile = projectile;
    }

    public Entity getOwner() {
        return this.projectile.m_19749_();
    }

    public Projectile getProjectile() {
        return this.event.getProjectile();
    }

    @Nullable
    public Entity getTarget() {
        // getEntityResult runs twice here, each run re-reading the event; a block hit or a miss
        // gives null.
        return this.getEntityResult() != null ? this.getEntityResult().m_82443_() : null;
    }

    public HitResult getResult() {
        return this.event.getRayTraceResult();
    }

    public ModDataNBT getPersistent() {
        return PersistentDataCapability.getOrWarn(this.projectile);
    }

    @Nullable
    public ModifierNBT getModifiers() {
        return EntityModifierCapability.getOrEmpty(this.projectile);
    }

    @Nullable
    public EntityHitResult getEntityResult() {
        // Checking the type first keeps the cast from throwing ClassCastException when the hit is
        // a block or a miss.
        return this.getResult().m_6662_().equals(HitResult.Type.ENTITY) ? (EntityHitResult)this.getResult() : null;
    }

    @Nullable
    public BlockHitResult getBlockResult() {
        return this.getResult().m_6662_().equals(HitResult.Type.BLOCK) ? (BlockHitResult)this.getResult() : null;
    }
}
