/*
 * Carries a modified price entirely as strings: type, unit, unit period, current and original
 * value, a ready price string, current and original cost, and an informer text. Nothing is parsed
 * or computed here, so amounts keep whatever text format the code that sets them used. Each field
 * has a getter, a setter and a has-check through the Entity helper hasStringValue, and each stays
 * null until set.
 */
package ru.quararo.tariffs.logic.entities;

import ru.quararo.components.logic.entities.Entity;

public class EntityTariffHomeInternetModifiedPrice implements Entity {
    private String type;
    private String unit;
    private String unitPeriod;
    /**
     * There are two value pairs, value with originalValue and costValue with costOriginalValue.
     * The class keeps all four independent and never checks that they agree or that both members
     * of a pair are present.
     */
    private String value;
    private String originalValue;
    private String priceString;
    private String costValue;
    private String costOriginalValue;
    /**
     * Nothing ties this to the other fields, so it can be set while every price field is still
     * null.
     */
    private String informer;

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

    public String getOriginalValue() {
        return originalValue;
    }

    public String getPriceString() {
        return priceString;
    }

    public String getCostValue() {
        return costValue;
    }

    public String getCostOriginalValue() {
        return costOriginalValue;
    }

    public String getInformer() {
        return informer;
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

    public boolean hasOriginalValue() {
        return hasStringValue(originalValue);
    }

    public boolean hasPriceString() {
        return hasStringValue(priceString);
    }

    public boolean hasCostValue() {
        return hasStringValue(costValue);
    }

    public boolean hasCostOriginalValue() {
        return hasStringValue(costOriginalValue);
    }

    public boolean hasInformer() {
        return hasStringValue(informer);
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setUnitPeriod(String unitPeriod) {
        this.unitPeriod = unitPeriod;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setOriginalValue(String originalValue) {
        this.originalValue = originalValue;
    }

    public void setPriceString(String priceString) {
        this.priceString = priceString;
    }

    public void setCostValue(String costValue) {
        this.costValue = costValue;
    }

    public void setCostOriginalValue(String costOriginalValue) {
        this.costOriginalValue = costOriginalValue;
    }

    public void setInformer(String informer) {
        this.informer = informer;
    }
}
