/*
 * Read-only storage holder of a measure's value and unit-period strings, with getters but no
 * setters here; both has-checks delegate to the inherited hasStringValue.
 */
package ru.quararo.tariffs.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * An additional measure of a configurable option: value and period.
 */
public class DataEntityTariffAdditionalMeasure extends BaseEntity {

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
