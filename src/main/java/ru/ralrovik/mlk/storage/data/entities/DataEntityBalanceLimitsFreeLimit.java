/*
 * Describes the free limit as a current value, lower and upper bounds, a step and a change flag,
 * with a notice object for when changing is unavailable. It also keeps a money entity that is
 * filled only through its setter.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.quararo.components.logic.entities.EntityMoney;
import ru.zenbeno.data.core.BaseEntity;

/**
 * The free limit: current value, bounds and step, or why it can't be changed.
 */
public class DataEntityBalanceLimitsFreeLimit extends BaseEntity {

    private String title;
    /**
     * The four doubles are primitives, so an absent value reads 0.0; no bounds or step check
     * happens here.
     */
    private double currentLimit;
    private double minLimit;
    private double maxLimit;
    private double limitInterval;
    private boolean changingAvailable;
    private DataEntityFreeLimitUnavailabilityNotice unavailabilityNotice;
    /**
     * Not linked to currentLimit: it stays null until setCurrentLimitEntity is called.
     */
    private EntityMoney currentLimitEntity;

    public String getTitle() {
        return title;
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public double getCurrentLimit() {
        return currentLimit;
    }

    public double getMinLimit() {
        return minLimit;
    }

    public double getMaxLimit() {
        return maxLimit;
    }

    public double getLimitInterval() {
        return limitInterval;
    }

    public boolean isChangingAvailable() {
        return changingAvailable;
    }

    public DataEntityFreeLimitUnavailabilityNotice getUnavailabilityNotice() {
        return unavailabilityNotice;
    }

    public void setCurrentLimitEntity(EntityMoney currentLimitEntity) {
        this.currentLimitEntity = currentLimitEntity;
    }

    public EntityMoney getCurrentLimitEntity() {
        return currentLimitEntity;
    }
}
