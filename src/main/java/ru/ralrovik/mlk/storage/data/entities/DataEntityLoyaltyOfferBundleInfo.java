/*
 * Bundle contents of an offer: a list of offer options and a list of tariff details from the
 * tariffs module. Each getter returns the stored list, and each check goes through the inherited
 * hasListValue.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.quararo.tariffs.storage.data.entities.DataEntityTariffDetail;
import ru.zenbeno.data.core.BaseEntity;

public class DataEntityLoyaltyOfferBundleInfo extends BaseEntity {

    private List<DataEntityLoyaltyOfferOption> options;
    private List<DataEntityTariffDetail> tariffs;

    public List<DataEntityLoyaltyOfferOption> getOptions() { return options; }

    public List<DataEntityTariffDetail> getTariffs() { return tariffs; }

    public boolean hasOptions() { return hasListValue(options); }

    public boolean hasTariffs() { return hasListValue(tariffs); }
}
