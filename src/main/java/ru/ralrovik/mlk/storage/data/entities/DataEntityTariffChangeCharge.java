package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffRatePlanPrice;

/**
 * One charge line: title, price and description, each with its own presence check. There are no
 * setters.
 */
public class DataEntityTariffChangeCharge extends BaseEntity {

    private String title;
    private DataEntityTariffRatePlanPrice price;
    private String description;

    public DataEntityTariffRatePlanPrice getPrice() {
        return price;
    }

    public boolean hasPrice() {
        return price != null;
    }

    public String getDescription() {
        return description;
    }

    public boolean hasDescription() {
        return hasStringValue(description);
    }

    public String getTitle() {
        return title;
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }
}
