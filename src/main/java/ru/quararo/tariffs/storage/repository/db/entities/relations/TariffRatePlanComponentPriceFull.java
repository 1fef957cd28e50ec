/*
 * Plain holder that pairs one rate-plan component price entity with the badge entities attached to
 * it.
 */
package ru.quararo.tariffs.storage.repository.db.entities.relations;

import java.util.List;

import ru.quararo.tariffs.storage.repository.db.entities.TariffBadgePersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.TariffRatePlanComponentPricePersistenceEntity;

public class TariffRatePlanComponentPriceFull {
    public TariffRatePlanComponentPricePersistenceEntity tariffRatePlanComponentPricePersistenceEntity;

    public List<TariffBadgePersistenceEntity> badges;
}
