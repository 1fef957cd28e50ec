package ru.quararo.tariffs.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * The price of a home internet option, with the price before a discount and a footnote.
 */
public class DataEntityTariffHomeInternetPrice extends BaseEntity {

    private String value;
    private String originalValue;
    private String unit;
    private String unitPeriod;
    private String footnote;

    public String getValue() {
        return value;
    }

    public boolean hasValue() {
        return hasStringValue(value);
    }

    public String getOriginalValue() {
        return originalValue;
    }

    public boolean hasOriginalValue() {
        return hasStringValue(originalValue);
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

    public String getFootnote() {
        return footnote;
    }

    public boolean hasFootnote() {
        return hasStringValue(footnote);
    }
}
