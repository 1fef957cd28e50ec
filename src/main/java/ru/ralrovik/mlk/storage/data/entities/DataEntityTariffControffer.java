/*
 * Pairs an id and a discount time with the tariff detail they apply to; every field is read-only
 * here.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffDetail;

public class DataEntityTariffControffer extends BaseEntity {

    private String id;
    private String discountTime;
    private DataEntityTariffDetail tariff;

    /**
     * id has no has-check, and discountTime is tested only for null rather than through the string
     * helper.
     */
    public String getId() {
        return id;
    }

    public String getDiscountTime() {
        return discountTime;
    }

    public boolean hasDiscountTime() {
        return discountTime != null;
    }

    public DataEntityTariffDetail getTariff() {
        return tariff;
    }

    public boolean hasTariff() {
        return tariff != null;
    }
}
