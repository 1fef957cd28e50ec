/*
 * One configuration parameter: an Integer value with its unit, an unlimited flag and a priority.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityTariffConfigVariantParam extends BaseEntity {

    private Integer value;
    private String unit;
    private Boolean isUnlim;
    private Integer priority;

    public Integer getValue() {
        return value;
    }

    public boolean hasValue() {
        return value != null;
    }

    public String getUnit() {
        return unit;
    }

    public boolean hasUnit() {
        return hasStringValue(unit);
    }

    /**
     * Treats a missing flag as false, so a null Boolean is never unboxed and cannot throw.
     */
    public boolean isUnlim() {
        return isUnlim != null && isUnlim;
    }

    public Integer getPriority() {
        return priority;
    }

    public boolean hasPriority() {
        return priority != null;
    }
}
