/*
 * A living event with a damage source and a float amount that the attacker's curio hooks may
 * rescale before the poster reads getAmount.
 */
package com.raltatix.tinkercuriolib.event;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingEvent;

public class LivingDamageCalculationEvent extends LivingEvent {
    private final DamageSource source;
    /**
     * A float, so multipliers such as Example's doubling keep fractions.
     */
    private float amount;

    public LivingDamageCalculationEvent(LivingEntity entity, DamageSource source, float amount) {
        super(entity);
        this.source = source;
        this.amount = amount;
    }

    public DamageSource getSource() {
        return this.source;
    }

    public float getAmount() {
        return this.amount;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }
}
