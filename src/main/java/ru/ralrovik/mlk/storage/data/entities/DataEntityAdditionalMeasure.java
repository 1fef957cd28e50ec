package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * An additional measure of a price: its value and its unit with period.
 */
public class DataEntityAdditionalMeasure extends BaseEntity {

    private String value;
    private String unitPeriod;

    public String getValue() {
        return value;
    }

    public boolean hasValue() {
        return hasStringValue(value);
    }

    public String getUnitPeriod() {
        return unitPeriod;
    }

    public boolean hasUnitPeriod() {
        return hasStringValue(unitPeriod);
    }
}
