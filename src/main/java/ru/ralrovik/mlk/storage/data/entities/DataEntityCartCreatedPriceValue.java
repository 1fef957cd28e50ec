/*
 * Holds a price value and its unit as read-only strings; the value is text, not a number, and both
 * have has-checks through hasStringValue.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * A price value and its unit.
 */
public class DataEntityCartCreatedPriceValue extends BaseEntity {

    private String unit;
    private String value;

    public String getUnit() {
        return unit;
    }

    public boolean hasUnit() {
        return hasStringValue(unit);
    }

    public String getValue() {
        return value;
    }

    public boolean hasValue() {
        return hasStringValue(value);
    }
}
