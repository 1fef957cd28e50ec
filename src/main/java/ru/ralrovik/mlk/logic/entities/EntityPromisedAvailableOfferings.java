/*
 * Collects what can be offered for a promised payment: fixed and custom offerings info, each kept
 * in two forms, plus a fund hint, a type string and default values. The two forms are a data-layer
 * object and its logic-layer entity. They are separate fields with separate setters and has
 * checks, so setting one never fills or clears the other and callers must keep them consistent.
 * Object fields report presence by a null check, and the two strings use the Entity helper
 * hasStringValue.
 */
package ru.ralrovik.mlk.logic.entities;

import ru.quararo.components.logic.entities.Entity;
import ru.ralrovik.mlk.storage.data.entities.DataEntityPromisedPaymentCustomOfferingsInfo;
import ru.ralrovik.mlk.storage.data.entities.DataEntityPromisedPaymentFixedOfferingsInfo;

public class EntityPromisedAvailableOfferings implements Entity {

    /**
     * This is the data-layer form of the fixed offerings; its logic-layer counterpart is
     * fixedOfferingsInfo.
     */
    private DataEntityPromisedPaymentFixedOfferingsInfo dataFixedOfferingsInfo;
    private EntityPromisedFixedOfferingsInfo fixedOfferingsInfo;
    /**
     * This is the data-layer form of the custom offerings; its logic-layer counterpart is
     * customOfferingsInfo.
     */
    private DataEntityPromisedPaymentCustomOfferingsInfo dataCustomOfferingsInfo;
    private EntityPromisedCustomOfferingsInfo customOfferingsInfo;
    private String fundHint;
    /**
     * Kept as a raw string. Nothing here checks it against the offerings present, so a type can be
     * set while both offerings fields stay null.
     */
    private String type;
    private EntityPromisedDefaultValues defaultValues;

    public EntityPromisedCustomOfferingsInfo getCustomOfferingsInfo() {
        return customOfferingsInfo;
    }

    public DataEntityPromisedPaymentCustomOfferingsInfo getDataCustomOfferingsInfo() {
        return dataCustomOfferingsInfo;
    }

    public DataEntityPromisedPaymentFixedOfferingsInfo getDataFixedOfferingsInfo() {
        return dataFixedOfferingsInfo;
    }

    public EntityPromisedDefaultValues getDefaultValues() {
        return defaultValues;
    }

    public EntityPromisedFixedOfferingsInfo getFixedOfferingsInfo() {
        return fixedOfferingsInfo;
    }

    public String getFundHint() {
        return fundHint;
    }

    public String getType() {
        return type;
    }

    public boolean hasCustomOfferingsInfo() {
        return customOfferingsInfo != null;
    }

    public boolean hasDataCustomOfferingsInfo() {
        return dataCustomOfferingsInfo != null;
    }

    public boolean hasDataFixedOfferingsInfo() {
        return dataFixedOfferingsInfo != null;
    }

    public boolean hasDefaultValues() {
        return defaultValues != null;
    }

    public boolean hasFixedOfferingsInfo() {
        return fixedOfferingsInfo != null;
    }

    public boolean hasFundHint() {
        return hasStringValue(fundHint);
    }

    public boolean hasType() {
        return hasStringValue(type);
    }

    public void setCustomOfferingsInfo(EntityPromisedCustomOfferingsInfo customOfferingsInfo) {
        this.customOfferingsInfo = customOfferingsInfo;
    }

    public void setDataCustomOfferingsInfo(DataEntityPromisedPaymentCustomOfferingsInfo dataCustomOfferingsInfo) {
        this.dataCustomOfferingsInfo = dataCustomOfferingsInfo;
    }

    public void setDataFixedOfferingsInfo(DataEntityPromisedPaymentFixedOfferingsInfo dataFixedOfferingsInfo) {
        this.dataFixedOfferingsInfo = dataFixedOfferingsInfo;
    }

    public void setDefaultValues(EntityPromisedDefaultValues defaultValues) {
        this.defaultValues = defaultValues;
    }

    public void setFixedOfferingsInfo(EntityPromisedFixedOfferingsInfo fixedOfferingsInfo) {
        this.fixedOfferingsInfo = fixedOfferingsInfo;
    }

    public void setFundHint(String fundHint) {
        this.fundHint = fundHint;
    }

    public void setType(String type) {
        this.type = type;
    }
}
