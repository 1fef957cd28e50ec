/*
 * Description plus a list of SkippingQuota entries, with has* checks that delegate to the
 * BaseEntity string and list helpers. Neither field is assigned within this class.
 */
package ru.quararo.tariffs.storage.data.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityTariffSkippingQuotaStructure extends BaseEntity {

    private String description;

    private List<DataEntityTariffSkippingQuota> quotas;

    public String getDescription() {
        return description;
    }

    public List<DataEntityTariffSkippingQuota> getQuotas() {
        return quotas;
    }

    public boolean hasDescription() {
        return hasStringValue(description);
    }

    public boolean hasQuotas() {
        return hasListValue(quotas);
    }
}
