/*
 * Holds a price unit and value as mutable strings, each with a getter, a setter and a has-check
 * through hasStringValue; the value is text, not a number.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * A price value of a cart offer.
 */
public class DataEntityCartDetailsPrice extends BaseEntity {

    private String unit;
    private String value;

    public String getUnit() {
        return unit;
    }

    public boolean hasUnit() {
        return hasStringValue(unit);
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getValue() {
        return value;
    }

    public boolean hasValue() {
        return hasStringValue(value);
    }

    public void setValue(String value) {
        this.value = value;
    }
}
