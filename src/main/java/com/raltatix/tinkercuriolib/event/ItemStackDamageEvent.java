/*
 * A bus event carrying a living entity and an integer amount that curio hooks may rewrite before
 * the poster reads it back.
 */
package com.raltatix.tinkercuriolib.event;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.eventbus.api.Event;

public class ItemStackDamageEvent extends Event {
    private final LivingEntity entity;
    /**
     * Not final, because setAmount lets each listener change it in turn.
     */
    private int amount;

    public ItemStackDamageEvent(LivingEntity entity, int amount) {
        this.entity = entity;
        this.amount = amount;
    }

    public LivingEntity getEntity() {
        return this.entity;
    }

    public int getAmount() {
        return this.amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }
}
