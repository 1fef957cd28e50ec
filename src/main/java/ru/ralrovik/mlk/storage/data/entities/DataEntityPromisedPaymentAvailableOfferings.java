/*
 * Groups what can be offered for a promised payment: custom offerings info, fixed offerings info,
 * default values, a fund hint and a type string. It is a mutable bean with no logic. Each nested
 * object is tested with a plain null check, while the two strings go through the inherited
 * hasStringValue helper. The offering lists themselves live in the nested info classes.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityPromisedPaymentAvailableOfferings extends BaseEntity {

    private DataEntityPromisedPaymentCustomOfferingsInfo customOfferingsInfo;
    private DataEntityPromisedPaymentDefaultValues defaultValues;
    private DataEntityPromisedPaymentFixedOfferingsInfo fixedOfferingsInfo;
    private String fundHint;
    private String type;

    public DataEntityPromisedPaymentCustomOfferingsInfo getCustomOfferingsInfo() {
        return customOfferingsInfo;
    }

    public DataEntityPromisedPaymentDefaultValues getDefaultValues() {
        return defaultValues;
    }

    public DataEntityPromisedPaymentFixedOfferingsInfo getFixedOfferingsInfo() {
        return fixedOfferingsInfo;
    }

    public String getFundHint() {
        return fundHint;
    }

    public String getType() {
        return type;
    }

    public boolean hasFundHint() {
        return hasStringValue(fundHint);
    }

    /**
     * The three hasPromised methods report only that the nested object exists. An existing object
     * may still hold an empty list, which only its own has-method detects.
     */
    public boolean hasPromisedCustomOfferingsInfo() {
        return customOfferingsInfo != null;
    }

    public boolean hasPromisedDefaultValues() {
        return defaultValues != null;
    }

    public boolean hasPromisedFixedOfferingsInfo() {
        return fixedOfferingsInfo != null;
    }

    public boolean hasType() {
        return hasStringValue(type);
    }

    public void setCustomOfferingsInfo(DataEntityPromisedPaymentCustomOfferingsInfo customOfferingsInfo) {
        this.customOfferingsInfo = customOfferingsInfo;
    }

    public void setDefaultValues(DataEntityPromisedPaymentDefaultValues defaultValues) {
        this.defaultValues = defaultValues;
    }

    public void setFixedOfferingsInfo(DataEntityPromisedPaymentFixedOfferingsInfo fixedOfferingsInfo) {
        this.fixedOfferingsInfo = fixedOfferingsInfo;
    }

    public void setFundHint(String fundHint) {
        this.fundHint = fundHint;
    }

    public void setType(String type) {
        this.type = type;
    }
}
