/*
 * Holds the skipping data attached to a rate plan's charges: a description string and a quota
 * structure object, each with a getter and a has-method but no setter.
 */
package ru.quararo.tariffs.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityTariffRatePlanSkipping extends BaseEntity {

    private String description;
    private DataEntityTariffSkippingQuotaStructure quotasStructure;

    public String getDescription() {
        return description;
    }

    public DataEntityTariffSkippingQuotaStructure getQuotasStructure() {
        return quotasStructure;
    }

    public boolean hasDescription() {
        return hasStringValue(description);
    }

    public boolean hasQuotasStructure() {
        return quotasStructure != null;
    }
}
