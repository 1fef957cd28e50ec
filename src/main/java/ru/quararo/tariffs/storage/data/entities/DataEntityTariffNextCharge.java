package ru.quararo.tariffs.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * The next charge of a rate plan: title, caption, date and price.
 */
public class DataEntityTariffNextCharge extends BaseEntity {

    private String title;
    private String caption;
    private String chargeDate;
    private DataEntityTariffRatePlanPrice price;

    public String getTitle() {
        return title;
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public String getCaption() {
        return caption;
    }

    public boolean hasCaption() {
        return hasStringValue(caption);
    }

    public String getChargeDate() {
        return chargeDate;
    }

    public boolean hasChargeDate() {
        return hasStringValue(chargeDate);
    }

    public DataEntityTariffRatePlanPrice getPrice() {
        return price;
    }

    public boolean hasPrice() {
        return price != null;
    }
}
