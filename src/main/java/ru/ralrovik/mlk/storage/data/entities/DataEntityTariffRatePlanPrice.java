/*
 * Holds a price as a unit, a unit period and a value, all as Strings, plus an original value. The
 * constructor sets the first three, and the original value is read through getOriginValue and
 * hasOriginValue.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityTariffRatePlanPrice extends BaseEntity {

    private String unit;
    private String unitPeriod;
    private String value;

    private String originalValue;

    /**
     * Leaves originalValue null, so hasOriginValue returns false on an object built only through
     * this constructor.
     */
    public DataEntityTariffRatePlanPrice(String unit, String unitPeriod, String value) {
        this.unit = unit;
        this.unitPeriod = unitPeriod;
        this.value = value;
    }

    public String getUnit() {
        return unit;
    }

    public boolean hasUnit() {
        return hasStringValue(unit);
    }

    public String getUnitPeriod() {
        return unitPeriod;
    }

    public boolean hasUnitPeriod() {
        return hasStringValue(unitPeriod);
    }

    public String getValue() {
        return value;
    }

    public boolean hasValue() {
        return hasStringValue(value);
    }

    /**
     * Getter and check are named OriginValue, while the field is originalValue.
     */
    public String getOriginValue() {
        return originalValue;
    }

    public boolean hasOriginValue() {
        return hasStringValue(originalValue);
    }
}
