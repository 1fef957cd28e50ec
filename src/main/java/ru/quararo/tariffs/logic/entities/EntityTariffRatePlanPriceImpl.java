/*
 * Display model of a rate plan price that wraps a storage DataEntityTariffRatePlanPrice through
 * EntityWrapper and keeps its own display strings: value, value with unit, original value with
 * unit, unit, period and a styled value-unit-period text. The constructor only hands the data
 * entity to the superclass. None of the display fields is filled from it here, so they stay null
 * until their setters run. Every has-check uses TextUtils.isEmpty, which is false for null or zero
 * length.
 */
package ru.quararo.tariffs.logic.entities;

import android.text.TextUtils;

import android.text.Spannable;

import ru.quararo.components.logic.entities.EntityWrapper;
import ru.quararo.tariffs.api.logic.entities.EntityTariffRatePlanPrice;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffRatePlanPrice;

/**
 * A price of a rate plan as shown: value, value with unit, the value before a discount, unit and period.
 */
public class EntityTariffRatePlanPriceImpl extends EntityWrapper<DataEntityTariffRatePlanPrice> implements EntityTariffRatePlanPrice {

    private String value;
    private String valueUnit;
    private String originValueUnit;
    private String unit;
    private String period;
    /**
     * The only styled field. Its getter is not one of the interface methods overridden here, so
     * callers need this concrete class to read it.
     */
    private Spannable valueUnitPeriod;

    /**
     * The data entity goes to EntityWrapper unchanged; the display fields are set separately
     * afterwards.
     */
    public EntityTariffRatePlanPriceImpl(DataEntityTariffRatePlanPrice dataEntity) {
        super(dataEntity);
    }

    @Override
    public String getValue() {
        return value;
    }

    public boolean hasValue() {
        return !TextUtils.isEmpty(value);
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String getValueUnit() {
        return valueUnit;
    }

    public boolean hasValueUnit() {
        return !TextUtils.isEmpty(valueUnit);
    }

    public void setValueUnit(String valueUnit) {
        this.valueUnit = valueUnit;
    }

    @Override
    public String getOriginValueUnit() {
        return originValueUnit;
    }

    public boolean hasOriginValueUnit() {
        return !TextUtils.isEmpty(originValueUnit);
    }

    public void setOriginValueUnit(String originValueUnit) {
        this.originValueUnit = originValueUnit;
    }

    @Override
    public String getUnit() {
        return unit;
    }

    public boolean hasUnit() {
        return !TextUtils.isEmpty(unit);
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    @Override
    public String getPeriod() {
        return period;
    }

    public boolean hasPeriod() {
        return !TextUtils.isEmpty(period);
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public Spannable getValueUnitPeriod() {
        return valueUnitPeriod;
    }

    public boolean hasValueUnitPeriod() {
        // A Spannable counts as a CharSequence here, so zero-length styled text reports false just
        // like null.
        return !TextUtils.isEmpty(valueUnitPeriod);
    }

    public void setValueUnitPeriod(Spannable valueUnitPeriod) {
        this.valueUnitPeriod = valueUnitPeriod;
    }
}
