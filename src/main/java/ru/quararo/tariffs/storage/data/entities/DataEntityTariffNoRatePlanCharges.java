package ru.quararo.tariffs.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * What the tariff shows when it has no rate plan charges: a description.
 */
public class DataEntityTariffNoRatePlanCharges extends BaseEntity {

    private String description;

    public String getDescription() {
        return description;
    }

    public boolean hasDescription() {
        return hasStringValue(description);
    }
}
