/*
 * Plain holder for a rate plan: the rate-plan entity together with its full component prices,
 * badges, next-charge entity, skipping-quota entities and full configurable options. All fields
 * are public and start as null.
 */
package ru.quararo.tariffs.storage.repository.db.entities.relations;

import java.util.List;

import ru.quararo.tariffs.storage.repository.db.entities.TariffRatePlanBadgePersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.TariffRatePlanNextChargePersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.TariffRatePlanPersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.TariffSkippingQuotaPersistenceEntity;

public class TariffRatePlanFull {
    public TariffRatePlanPersistenceEntity tariffRatePlanPersistenceEntity;

    public List<TariffRatePlanComponentPriceFull> componentPrices;

    public List<TariffRatePlanBadgePersistenceEntity> badges;

    /**
     * The only single-entity relation here; every other relation is a list.
     */
    public TariffRatePlanNextChargePersistenceEntity nextCharge;

    public List<TariffSkippingQuotaPersistenceEntity> tariffSkippingQuota;

    public List<TariffRatePlanConfigurableOptionsFull> configurableOptions;
}
