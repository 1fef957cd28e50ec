/*
 * Collects a rate plan row with its configurable options, component prices, skipping quotas and a
 * single next charge. TariffFull and TariffCombinationFull each hold one of these. All lists and
 * the next charge start null.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.relations;

import java.util.List;

import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffRatePlanNextChargePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffRatePlanPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffSkippingQuotaPersistenceEntity;

public class TariffRatePlanFull {

    public TariffRatePlanPersistenceEntity tariffRatePlanPersistenceEntity;

    /**
     * Each option entry brings its own measure and price, and each component price entry brings
     * its own badges.
     */
    public List<TariffRatePlanConfigurableOptionsFull> configurableOptions;

    public List<TariffRatePlanComponentPriceFull> componentPrices;

    public List<TariffSkippingQuotaPersistenceEntity> tariffSkippingQuota;

    public TariffRatePlanNextChargePersistenceEntity nextCharge;
}
