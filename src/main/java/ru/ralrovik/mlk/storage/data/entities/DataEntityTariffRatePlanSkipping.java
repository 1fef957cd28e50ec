/*
 * Describes how charges are skipped as a text description plus an optional quota structure, which
 * in turn lists the individual quotas.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffSkippingQuotaStructure;

public class DataEntityTariffRatePlanSkipping extends BaseEntity {

    private String description;

    private DataEntityTariffSkippingQuotaStructure quotasStructure;

    public String getDescription() {
        return description;
    }

    public boolean hasDescription() {
        return hasStringValue(description);
    }

    public DataEntityTariffSkippingQuotaStructure getQuotasStructure() {
        return quotasStructure;
    }

    public boolean hasQuotasStructure() {
        // A null check only; a structure with an empty quota list still counts as present.
        return quotasStructure != null;
    }
}
