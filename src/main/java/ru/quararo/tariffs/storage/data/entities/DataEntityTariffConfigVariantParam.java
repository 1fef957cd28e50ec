/*
 * Describes one allowance in a configuration variant: a priority, a unit, an integer amount and an
 * unlimited flag.
 */
package ru.quararo.tariffs.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityTariffConfigVariantParam extends BaseEntity {

    private Integer priority;

    private String unit;

    private Integer value;

    private Boolean isUnlim;

    public Integer getPriority() {
        return priority;
    }

    public String getUnit() {
        return unit;
    }

    /**
     * Returns null when absent, so check hasValue before unboxing to int, or a
     * NullPointerException follows.
     */
    public Integer getValue() {
        return value;
    }

    public boolean hasPriority() {
        return priority != null;
    }

    public boolean hasUnit() {
        return hasStringValue(unit);
    }

    public boolean hasValue() {
        return value != null;
    }

    /**
     * A null flag reads as false, so a missing flag means limited.
     */
    public boolean isUnlim() {
        return isUnlim != null && isUnlim;
    }
}
