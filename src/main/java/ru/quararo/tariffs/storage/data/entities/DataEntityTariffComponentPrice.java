package ru.quararo.tariffs.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * A part of the home internet price: its title and price.
 */
public class DataEntityTariffComponentPrice extends BaseEntity {

    private String title;
    private DataEntityTariffRatePlanPrice price;

    public String getTitle() {
        return title;
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public DataEntityTariffRatePlanPrice getPrice() {
        return price;
    }

    public boolean hasPrice() {
        return price != null;
    }
}
