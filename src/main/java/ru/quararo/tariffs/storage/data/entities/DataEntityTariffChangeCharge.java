/*
 * Represents one charge line in a tariff change, with a title, description, type and rate-plan
 * price; it is also the base of the activation charge. Strings use hasStringValue for presence and
 * the price a null test, so callers check hasPrice before reading amounts.
 */
package ru.quararo.tariffs.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityTariffChangeCharge extends BaseEntity {

    private String title;
    private String description;
    private String type;
    private DataEntityTariffRatePlanPrice price;

    public String getDescription() {
        return description;
    }

    public DataEntityTariffRatePlanPrice getPrice() {
        return price;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public boolean hasDescription() {
        return hasStringValue(description);
    }

    public boolean hasPrice() {
        return price != null;
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public boolean hasType() {
        return hasStringValue(type);
    }
}
