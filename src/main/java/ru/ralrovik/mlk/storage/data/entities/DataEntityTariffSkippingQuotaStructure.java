/*
 * Wraps the list of skipping quotas together with a description. hasQuotas goes through the
 * inherited list helper before a caller iterates.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffSkippingQuota;

public class DataEntityTariffSkippingQuotaStructure extends BaseEntity {

    private String description;

    private List<DataEntityTariffSkippingQuota> quotas;

    public String getDescription() {
        return description;
    }

    public boolean hasDescription() {
        return hasStringValue(description);
    }

    public List<DataEntityTariffSkippingQuota> getQuotas() {
        return quotas;
    }

    public boolean hasQuotas() {
        return hasListValue(quotas);
    }
}
