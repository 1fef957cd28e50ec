/*
 * Links an offer id and a discount time string to the detailed tariff it applies to.
 */
package ru.quararo.tariffs.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityTariffControffer extends BaseEntity {

    private String discountTime;

    private String id;

    private DataEntityTariffDetail tariff;

    public String getDiscountTime() {
        return discountTime;
    }

    public String getId() {
        return id;
    }

    public DataEntityTariffDetail getTariff() {
        return tariff;
    }

    /**
     * Tested only against null, so any non-null string counts as present, including an empty one.
     */
    public boolean hasDiscountTime() {
        return discountTime != null;
    }

    public boolean hasTariff() {
        return tariff != null;
    }
}
