/*
 * Checks ProjectileImpactContent's accessors for an entity hit and a block hit on the same arrow.
 * The owner, modifiers and persistent data are fixed on the arrow first, so the content must hand
 * back those same objects. For a block hit, the target and entity result are null and the block
 * result is the hit that was passed in.
 */
package com.raltatix.tinkercuriolib.content;

import static org.junit.Assert.*;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.phys.*;
import net.minecraftforge.event.entity.ProjectileImpactEvent;

import org.junit.Test;

import slimeknights.tconstruct.library.tools.capability.*;
import slimeknights.tconstruct.library.tools.nbt.ModifierNBT;

public class ProjectileImpactContentTest {
    @Test
    public void viewsEntityAndBlockHits() {
        Entity owner = new Entity(), zombie = new Entity();
        Projectile arrow = new Projectile(owner);
        ModifierNBT modifiers = new ModifierNBT();
        EntityModifierCapability.setModifiers(arrow, modifiers);
        EntityHitResult entityHit = new EntityHitResult(zombie);
        ProjectileImpactContent content = new ProjectileImpactContent(new ProjectileImpactEvent(arrow, entityHit), arrow);
        assertSame(owner, content.getOwner());
        assertSame(arrow, content.getProjectile());
        assertSame(zombie, content.getTarget());
        assertSame(entityHit, content.getEntityResult());
        assertNull(content.getBlockResult());
        assertSame(modifiers, content.getModifiers());
        // getOrWarn caches one data object per entity, so an identity check works across calls.
        assertSame(PersistentDataCapability.getOrWarn(arrow), content.getPersistent());

        BlockHitResult blockHit = new BlockHitResult();
        // The arrow is the same, so only the getters that depend on the hit are checked again.
        content = new ProjectileImpactContent(new ProjectileImpactEvent(arrow, blockHit), arrow);
        assertNull(content.getTarget());
        assertNull(content.getEntityResult());
        assertSame(blockHit, content.getBlockResult());
    }
}
