/*
 * Carries three Google Pay money limits: maximum, minimum and monthly amount, each an EntityMoney
 * set through its own setter. Every limit starts as null, and each has- method is a plain null
 * check, so callers can test a limit before reading it.
 */
package ru.ralrovik.mlk.logic.entities;

import ru.quararo.components.logic.entities.Entity;
import ru.quararo.components.logic.entities.EntityMoney;

public class EntityGooglePayLimits implements Entity {
    private EntityMoney maxAmount;
    private EntityMoney minAmount;
    private EntityMoney monthlyAmount;

    public EntityGooglePayLimits() {
    }

    public EntityMoney getMaxAmount() {
        return this.maxAmount;
    }

    public EntityMoney getMinAmount() {
        return this.minAmount;
    }

    public EntityMoney getMonthlyAmount() {
        return this.monthlyAmount;
    }

    public void setMaxAmount(EntityMoney maxAmount) {
        this.maxAmount = maxAmount;
    }

    public void setMinAmount(EntityMoney minAmount) {
        this.minAmount = minAmount;
    }

    public void setMonthlyAmount(EntityMoney monthlyAmount) {
        this.monthlyAmount = monthlyAmount;
    }

    /**
     * Presence here means only non-null. An EntityMoney holding zero still counts as present, and
     * nothing in this class compares the minimum against the maximum.
     */
    public boolean hasMaxAmount() {
        return maxAmount != null;
    }

    public boolean hasMinAmount() {
        return minAmount != null;
    }

    public boolean hasMonthlyAmount() {
        return monthlyAmount != null;
    }
}
