/*
 * Describes a modified home internet price: an informer, the original and current values, a
 * preformatted price string, a type, a unit and a unit period. All values are strings, so no
 * arithmetic or formatting happens here. Each field has a getter and a has-method, and no setters
 * are declared.
 */
package ru.quararo.tariffs.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityTariffHomeInternetModifiedPrice extends BaseEntity {

    private DataTariffModifiedPriceInformer informer;

    /**
     * Held apart from value and never parsed, so comparing the two amounts needs conversion first.
     */
    private String originalValue;

    private String priceString;

    private String type;

    private String unit;

    private String unitPeriod;

    private String value;

    public DataTariffModifiedPriceInformer getInformer() {
        return informer;
    }

    public String getOriginalValue() {
        return originalValue;
    }

    public String getPriceString() {
        return priceString;
    }

    public String getType() {
        return type;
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

    public boolean hasInformer() {
        return informer != null;
    }

    public boolean hasOriginalValue() {
        return hasStringValue(originalValue);
    }

    public boolean hasPriceString() {
        return hasStringValue(priceString);
    }

    public boolean hasType() {
        return hasStringValue(type);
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
