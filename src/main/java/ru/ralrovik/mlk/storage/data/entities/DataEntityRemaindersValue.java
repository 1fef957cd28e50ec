package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * An amount with its unit (available, total, percent, count); value is boxed, so an absent amount reads as null.
 */
public class DataEntityRemaindersValue extends BaseEntity {

    private Float value;
    private String unit;

    public Float getValue() {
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
}
