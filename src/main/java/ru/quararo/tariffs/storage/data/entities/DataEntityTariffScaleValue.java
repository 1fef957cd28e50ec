/*
 * Pairs a unit string with an integer value; DataEntityTariffRatePlanParamGroup holds one as its
 * scale value.
 */
package ru.quararo.tariffs.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityTariffScaleValue extends BaseEntity {

    private String unit;
    private Integer value;

    public String getUnit() {
        return unit;
    }

    public Integer getValue() {
        return value;
    }

    public boolean hasUnit() {
        return hasStringValue(unit);
    }

    /**
     * Null check only, so a value of 0 counts as present.
     */
    public boolean hasValue() {
        return value != null;
    }
}
