/*
 * Represents a price as strings: value, unit and unit period, an optional original value, a
 * duration and a list of modified prices. Both constructors set unit, unitPeriod and value, and
 * only the four-argument one also sets originalValue. Amounts stay strings; nothing here parses or
 * compares them.
 */
package ru.quararo.tariffs.storage.data.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityTariffRatePlanPrice extends BaseEntity {

    private String duration;
    private List<DataEntityTariffHomeInternetModifiedPrice> modifiedPrice;
    private String unit;
    private String unitPeriod;
    private String value;
    private String originalValue;

    /**
     * originalValue stays null, so getOriginValue returns null for an instance built this way.
     */
    public DataEntityTariffRatePlanPrice(String unit, String unitPeriod, String value) {
        this.unit = unit;
        this.unitPeriod = unitPeriod;
        this.value = value;
    }

    public DataEntityTariffRatePlanPrice(String unit, String unitPeriod, String value, String originalValue) {
        this.unit = unit;
        this.unitPeriod = unitPeriod;
        this.value = value;
        this.originalValue = originalValue;
    }

    public String getDuration() {
        return duration;
    }

    public List<DataEntityTariffHomeInternetModifiedPrice> getModifiedPrice() {
        return modifiedPrice;
    }

    /**
     * Returns the originalValue field despite the shorter accessor name; hasOriginValue tests the
     * same field.
     */
    public String getOriginValue() {
        return originalValue;
    }

    public String getUnit() {
        return unit;
    }

    public String getUnitPeriod() {
        return unitPeriod;
    }

    public String getValue() {
        return value;
    }

    public boolean hasDuration() {
        return hasStringValue(duration);
    }

    public boolean hasModifiedPrice() {
        return hasListValue(modifiedPrice);
    }

    public boolean hasOriginValue() {
        return hasStringValue(originalValue);
    }

    public boolean hasUnit() {
        return hasStringValue(unit);
    }

    public boolean hasUnitPeriod() {
        return hasStringValue(unitPeriod);
    }

    public boolean hasValue() {
        return hasStringValue(value);
    }
}
